/*
 * Abstract base that stores a RecyclerView and a SwipeRefreshLayout given by a subclass in final
 * fields, after passing 0, the root and the component to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class RefreshListBinding5 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Subclasses pass the list view first, then the refresh layout.
     */
    public RefreshListBinding5(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefresh2) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView2;
        this.swipeRefresh = swipeRefresh2;
    }
}
