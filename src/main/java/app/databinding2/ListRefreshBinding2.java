/*
 * Binds the swipe-refresh list layout, whose list and refresh views come in through the
 * constructor. No model is bound, so c() only clears the flags. g() sets bit 0x1 and calls k(),
 * and f() is true while that bit is pending. The constructor does not call g(), so mDirtyFlags
 * starts at 0 and f() stays false until g() runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;

public final class ListRefreshBinding2 extends RefreshListBinding6 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362710, 1);
        sViewsWithIds.put(2131362579, 2);
        sViewsWithIds.put(2131362557, 3);
    }

    public long mDirtyFlags;

    public ListRefreshBinding2(DataBindingComponent bindingComponent, View root_,
                               RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root_,
                recyclerView, swipeRefresh);
    }

    @Override
    public void g() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public boolean f() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    /**
     * No change callback sets a bit here.
     */
    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        // dummy method overriden
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
