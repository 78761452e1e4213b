/*
 * Binds a list screen whose layout includes a toolbar layout, and passes clear, check and reset
 * calls on to the included ToolbarBinding. j sends changes for local field 0 to
 * onFieldChangeIncludedToolbar, which sets bit 0 of dirtyFlags. g() sets the flags to 2, resets
 * the included toolbar and then calls k(). f() reports pending work when either this binding or
 * the toolbar has flags set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ActionBarListBinding extends ToolbarListBindingBase
{



    /**
     * Bit 0 (value 1) marks a change in the included toolbar, and g() stores 2; every access holds
     * this object's monitor.
     */
    public long dirtyFlags;

    /**
     * Clears the flags under the lock, then calls d() on the included toolbar after the lock is
     * released; no view of this binding is written here.
     */
    @Override
    public final void c() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        includedToolbar.d();
    }

    /**
     * The own flags are read under the lock, but the toolbar's f() runs outside it, so this
     * monitor is not held while the toolbar is asked.
     */
    @Override
    public final boolean f() {
        synchronized(this) {
            if( this.dirtyFlags != 0) {
                return true;
            }
        }
        if( includedToolbar.f()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags instead of ORing them, so a pending bit 0 is dropped and only 2 remains.
     */
    @Override
    public final void g() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        includedToolbar.g();
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        boolean dirty = false;
        switch (localFieldId) {
            case 0 :
                dirty = onFieldChangeIncludedToolbar((ToolbarBinding) object, fieldId);
                break;
        }
        return dirty;
    }

    // Field id 0 means the whole included toolbar changed.
    private boolean onFieldChangeIncludedToolbar(ToolbarBinding includedToolbar, int fieldId) {
        // Any other field id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    public ActionBarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ToolbarBinding includedToolbar, AppBarLayout appBarLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, includedToolbar, appBarLayout, recyclerView, refreshLayout);
    }
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Of the 7 slots, only index 1 declares an include: one layout named actionbar_toolbar at
        // binding index 2.
        sIncludes.setIncludes(1,
                new String[] {"actionbar_toolbar"},
                new int[] {2},
                new int[] {2131558428});

        sViewsWithIds = new SparseIntArray();
        // Four view ids map to slots 3 to 6, after the included layout at 2.
        sViewsWithIds.put(2131362776, 3);
        sViewsWithIds.put(2131362710, 4);
        sViewsWithIds.put(2131362579, 5);
        sViewsWithIds.put(2131362557, 6);
    }


}
