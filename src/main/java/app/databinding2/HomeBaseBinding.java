/*
 * Holds the views of a screen built from a toolbar include binding, a search-bar include binding,
 * a RecyclerView, a SwipeRefreshLayout and a TextView, all fixed in the constructor. The 2 passed
 * up equals the number of local field ids that HomeBinding.j handles: 0 for the search-bar include
 * and 1 for the toolbar include.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final SearchBarBindingBase searchInclude;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbarInclude;

    public HomeBaseBinding(DataBindingComponent dataBindingComponent, View view, ToolbarBinding toolbarBinding, RecyclerView recyclerView, SearchBarBindingBase searchBarBindingBase, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(2, view, dataBindingComponent);
        this.toolbarInclude = toolbarBinding;
        this.recyclerView = recyclerView;
        this.searchInclude = searchBarBindingBase;
        this.swipeRefresh = swipeRefreshLayout;
        this.emptyText = textView;
    }
}
