/*
 * Binding whose dirty state combines its own long with an included ToolbarBinding. c clears its
 * flags and calls d on the toolbar, and f is true if either this binding or the toolbar reports
 * pending work. g sets the long to 2 and forwards g to the toolbar before k, and j turns changes
 * to field id 0 in local slot 0 into bit 1.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding2 extends TabPagerBaseBinding {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray viewIds;

	static {
		// The include table is built with size 6 and registers one included layout,
		// actionbar_toolbar, at index 1, going into slot 2.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(1, new String[] {"actionbar_toolbar"}, new int[] {2}, new int[] {R.layout.actionbar_toolbar});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.name, 3);
		viewIds.put(R.id.coordinator, 4);
		viewIds.put(R.id.viewPager, 5);
	}
	public long dirtyFlags;

	public TabPagerBinding2(androidx.databinding.DataBindingComponent component, View view, ToolbarBinding toolbarBinding, TabLayout tabLayout, ViewPager viewPager) {
		super(component, view, toolbarBinding, tabLayout, viewPager);
	}

	@Override
	public final void c() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
		toolbarBinding.d();
	}

	@Override
	public final boolean f() {
		synchronized(this) {
			if(this.dirtyFlags != 0L) {
				return true;
			}
		}
		// Reached only when this binding's own flags are 0; the toolbar is queried after the lock
		// is released.
		return toolbarBinding.f();
	}

	@Override
	public final void g() {
		synchronized(this) {
			// Uses 2 so bit 1 stays free for toolbar changes from onFieldChange_toolbar; after g
			// and one toolbar change the value is 2 | 1 = 3.
			this.dirtyFlags = 2L;
		}
		toolbarBinding.g();
		k();
	}

	@Override
	public final boolean j(int localFieldId, int fieldId, Object object) {
		switch(localFieldId) {
			case 0: {
				return onFieldChange_toolbar((ToolbarBinding) object, fieldId);
			}
		}
		return false;
	}

	/**
	 * Sets bit 1 and returns true only for field id 0; any other field id returns false and leaves
	 * the flags alone.
	 */
	private boolean onFieldChange_toolbar(ToolbarBinding toolbar, int fieldId) {
		if(fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.dirtyFlags |= 1L;
			return true;
		}
	}
}
