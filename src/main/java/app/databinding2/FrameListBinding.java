/*
 * Binding with no variables for a swipe-to-refresh list inside a FrameLayout; the flag methods
 * only track whether g() asked for a rebind since c() last ran.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FrameListBinding extends SwipeRefreshBindingBase
{
    /**
     * Filled by the static block near the end of the class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    @Override
    public final void c() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean f() {
        synchronized(this) {
            return false | (this.dirtyFlags != 0);
        }
    }

    @Override
    public final void g() {
        synchronized(this) {
            // Sets the only flag value used, 1; c() puts it back to 0.
            this.dirtyFlags = 1L;
        }

        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so j returns false for every field.
        boolean dirty = false;
        return dirty;
    }

    /**
     * The parent stores the three views as frameLayout, recyclerView and swipeRefreshLayout.
     */
    public FrameListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            FrameLayout frameLayout, RecyclerView recyclerView,
                            SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, frameLayout, recyclerView, refreshLayout);
    }
    static {
        // Two view ids map to slots 1 and 2.
        sViewsWithIds.put(2131362710, 1);
        sViewsWithIds.put(2131362579, 2);
    }


}
