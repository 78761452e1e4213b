/*
 * Binding for a tab screen built from a ConstraintLayout root, an included toolbar layout, a
 * TabLayout and a ViewPager2. Its dirty state is tied to the included ToolbarBinding: g() marks
 * both, f() reports either, and c() clears its own flags before calling d() on the toolbar
 * binding. A change reported for index 0 is routed to onChangeActionBar, which sets bit 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import databinding.ViewDataBinding;

public final class MainTabsBinding2 extends TabsBinding2 {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits stay set until the constructor's g() call writes 2.
     */
    public long mDirtyFlags = -1;

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(7);
        includedLayouts = includedLayouts2;
        // The 7 matches the count given to ViewDataBinding.i. Index 2 here is the one the
        // constructor casts to ToolbarBinding.
        includedLayouts2.setIncludes(1, new String[]{"actionbar_toolbar"}, new int[]{2}, new int[]{2131558428});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indexes 3 to 6 come from this id map. Slots 0, 1 and 2 are the ConstraintLayout root, a
        // second ConstraintLayout and the ToolbarBinding that the constructor casts.
        sparseIntArray.put(2131362341, 3);
        sViewsWithIds.put(2131362776, 4);
        sViewsWithIds.put(2131362714, 5);
        sViewsWithIds.put(2131362868, 6);
    }

    public MainTabsBinding2(View root) {
        this(root, ViewDataBinding.i(root, 7, includedLayouts, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private MainTabsBinding2(View root, Object[] bindings) {
        // Slots 2, 5 and 6 must hold a ToolbarBinding, a TabLayout and a ViewPager2, or the casts
        // throw ClassCastException.
        super(null, root, (ToolbarBinding) bindings[2], (TabLayout) bindings[5], (ViewPager2) bindings[6]);
        ViewDataBinding viewDataBinding = this.actionBar;
        // Stores this binding in the included binding's i field; this is skipped when slot 2 held
        // null.
        if (viewDataBinding != null) {
            viewDataBinding.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        m(root);
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included binding is marked too, so one g() call schedules both.
        this.actionBar.g();
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only after this binding's own flags were found clear.
        if (this.actionBar.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean j(int index, int bindingIndex, Object variable) {
        switch (index) {
            case 0:
                // Index 0 is the toolbar binding; all other indexes are ignored.
                return onChangeActionBar((ToolbarBinding) variable, bindingIndex);
            default:
                return false;
        }
    }

    private boolean onChangeActionBar(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 marks this binding. For example, a change with id 0 turns flags of 0
        // into 1, so f() then returns true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs after the lock is released, once this binding's flags are already zero.
        this.actionBar.d();
    }
}
