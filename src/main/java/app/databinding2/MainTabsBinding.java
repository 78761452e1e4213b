/*
 * Abstract base for a tabbed screen that stores a nested ToolbarBinding beside a FrameLayout, a
 * TabLayout and a ViewPager, all fixed by the constructor. Unlike the other fields, contentHolder
 * is a binding object rather than a view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class MainTabsBinding extends ViewDataBinding {
    public final ToolbarBinding contentHolder;

    public final FrameLayout frame;

    public final TabLayout tabs;

    public final ViewPager viewPager;

    public MainTabsBinding(DataBindingComponent _bindingComponent, View _root
            , ToolbarBinding contentHolder
            , FrameLayout frame
            , TabLayout tabs
            , ViewPager viewPager
    ) {
        super(1, _root, _bindingComponent);
        this.contentHolder = contentHolder;
        this.frame = frame;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
