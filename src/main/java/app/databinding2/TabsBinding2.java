/*
 * Abstract base for a tab layout. It stores the included ToolbarBinding, a TabLayout and a
 * ViewPager2 in final fields after passing 1, the root and the component to ViewDataBinding,
 * whereas the other bases here pass 0.
 */
package app.databinding2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class TabsBinding2 extends ViewDataBinding {
    /**
     * A child binding, not a view; MainTabsBinding2 passes its g(), f() and c() work on to it.
     */
    public final ToolbarBinding actionBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabsBinding2(DataBindingComponent _bindingComponent, View _root, ToolbarBinding actionBar2, TabLayout tabLayout2, ViewPager2 viewPager2) {
        super(1, _root, _bindingComponent);
        this.actionBar = actionBar2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
