/*
 * Abstract base that stores the RecyclerView and the SwipeRefreshLayout passed in by a subclass
 * such as ListRefreshBinding2. It adds no state or methods of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class RefreshListBinding6 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshListBinding6(DataBindingComponent _bindingComponent, View _root,
                               RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
