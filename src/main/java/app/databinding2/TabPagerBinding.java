/*
 * Abstract base that stores a TabLayout and a ViewPager as final fields for subclasses such as
 * TabsBinding, which builds both from an inflated root.
 */
package app.databinding2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TabLayout tabs;

    public final ViewPager viewPager;

    public TabPagerBinding(DataBindingComponent _bindingComponent, View _root
            , TabLayout tabs
            , ViewPager viewPager
    ) {
        super(0, _root, _bindingComponent);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
