/*
 * Pull-to-refresh list binding on top of ListRefreshBinding. The constructor hands the header
 * text, loading view, RecyclerView and SwipeRefreshLayout straight up. With no bound variables,
 * g() sets a single dirty bit, c() clears it without writing to views, and j() returns false for
 * every field. IDS_TO_INDEX maps the refresh layout, list view, empty button and loading view ids
 * to slots 1 to 4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import my.com.calmetor.R;
import my.com.calmetor.widget.LoadingView;

public final class RefreshListBinding4 extends ListRefreshBinding {

    public static final SparseIntArray IDS_TO_INDEX = new SparseIntArray();

    static {
        IDS_TO_INDEX.put(R.id.refreshLayout, 1);
        IDS_TO_INDEX.put(R.id.listView, 2);
        IDS_TO_INDEX.put(R.id.emptyButton, 3);
        IDS_TO_INDEX.put(R.id.loadingView, 4);
    }

    public long dirtyFlags;

    public RefreshListBinding4(androidx.databinding.DataBindingComponent bindingContext, View root,
                               AppCompatTextView headerTitleText, LoadingView listView, RecyclerView recyclerView,
                               SwipeRefreshLayout refreshLayout) {
        super(bindingContext, root, headerTitleText, listView, recyclerView
                , refreshLayout);
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // The bit is set before k() runs, so f() already returns true during that call.
            dirtyFlags = 1;
        }
        k();
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int bindingType, Object object) {
        return false;
    }
}
