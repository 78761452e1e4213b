/*
 * Base for a search listing. It stores a container, a RecyclerView, a SwipeRefreshLayout and the
 * nested SearchBarBindingBase as final fields. Both getters at the end return the same
 * refreshLayout, so either name reaches one view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SearchListBindingBase extends databinding.ViewDataBinding {

    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public final SearchBarBindingBase searchBinding;

    public final SwipeRefreshLayout refreshLayout;

    public SearchListBindingBase(androidx.databinding.DataBindingComponent bindingContext, View root, FrameLayout container
            , RecyclerView recyclerView, SearchBarBindingBase searchBinding, SwipeRefreshLayout refreshLayout) {
        super(1, root, bindingContext);
        this.container = container;
        this.recyclerView = recyclerView;
        // The nested binding is kept as a field so the subclass can pass dirty checks and
        // refreshes on to it.
        this.searchBinding = searchBinding;
        this.refreshLayout = refreshLayout;
    }

    /** The pull-to-refresh layout, under the names the listing's helpers use. */
    public SwipeRefreshLayout getSwipeRefresh() {
        return refreshLayout;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }
}
