package app.databinding2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import c0.d_2;
import c0.l_2;

public abstract class TabPagerBinding extends l_2 {
    public static final int NONE = 0;
    public final TabLayout tabs;

    public final ViewPager viewPager;

    /**
     * Tabs come first and the pager second; TabsBinding passes bindings[2] then bindings[1] to
     * match.
     */
    public TabPagerBinding(d_2 _bindingComponent, View _root
            , TabLayout tabs
            , ViewPager viewPager
    ) {
        super(0, _root, _bindingComponent);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
