/*
 * Concrete subclass of RefreshListBinding5 that forwards the list and refresh views and binds no
 * variables. Its overrides only keep one dirty value under the instance lock: g() sets it to 1 and
 * calls k(), f() tests it, and c() clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;

public final class SwipeListBinding2 extends RefreshListBinding5 {
    /**
     * Maps one view resource id to binding index 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(2131362579, 1);
    }

    public SwipeListBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, recyclerView, swipeRefresh);
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int index, int bindingIndex, Object variable) {
        // There are no variables, so change notifications are not handled.
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
