package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c0.d_2;
import c0.l_2;

/**
 * Holds a list and its refresh container. It passes 0 up, while bindings that observe one field
 * pass 1.
 */
public abstract class RecyclerRefreshBinding extends l_2 {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public RecyclerRefreshBinding(final d_2 bindingComponent, final View view, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefreshLayout) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
