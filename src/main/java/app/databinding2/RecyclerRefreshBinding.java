/*
 * Abstract base for a list screen that stores a RecyclerView and a SwipeRefreshLayout in final
 * fields and passes 0 as the first superclass argument.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public RecyclerRefreshBinding(final DataBindingComponent bindingComponent, final View view, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefreshLayout) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
