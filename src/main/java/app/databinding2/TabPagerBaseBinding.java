/*
 * Abstract base binding that holds an included ToolbarBinding plus a TabLayout and a ViewPager.
 * Unlike the other bases here, it passes one rather than zero as the first superclass argument.
 */
package app.databinding2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends databinding.ViewDataBinding {

	public final ToolbarBinding toolbarBinding;
	public final TabLayout tabLayout;
	public final ViewPager viewPager;

	public TabPagerBaseBinding(androidx.databinding.DataBindingComponent component, View view, ToolbarBinding toolbarBinding, TabLayout tabLayout, ViewPager viewPager) {
		super(1, view, component);
		this.toolbarBinding = toolbarBinding;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}
}
