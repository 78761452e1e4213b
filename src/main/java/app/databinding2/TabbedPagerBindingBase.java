/*
 * Holds the views of a tabbed screen: the toolbar binding, the TabLayout and the ViewPager, all
 * final and set once by the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class TabbedPagerBindingBase
  extends ViewDataBinding
{
  public final ToolbarBinding toolbarBinding;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  /**
   * Takes the toolbar binding first, then the tab layout, then the pager.
   */
  public TabbedPagerBindingBase(DataBindingComponent paramDataBindingComponent, View paramView, ToolbarBinding paramToolbarBinding, TabLayout paramTabLayout, ViewPager paramViewPager)
  {
    super(1, paramView, paramDataBindingComponent);
    this.toolbarBinding = paramToolbarBinding;
    this.tabLayout = paramTabLayout;
    this.viewPager = paramViewPager;
  }
}
