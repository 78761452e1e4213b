package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.R;

public final class RecyclerRefreshListBinding extends RecyclerRefreshBinding {
    /**
     * Only the recycler view is mapped, to slot 1. The refresh layout is not in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor never sets it. g sets bit 0 and c clears it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public RecyclerRefreshListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, recyclerView, swipeRefreshLayout);
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.k();
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean f() {
        // The lock makes this read see the latest write from g or c.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Applies pending bindings; this layout binds no values.
    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // No observed fields to react to.
    @Override
    public boolean j(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
