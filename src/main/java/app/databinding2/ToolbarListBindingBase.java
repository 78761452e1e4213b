package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Passes 1 as the first super argument; the subclass's j() treats local field 0 as the included
 * toolbar.
 */
public abstract class ToolbarListBindingBase extends databinding.ViewDataBinding
{
    public final ToolbarBinding includedToolbar;
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * All four references are final and fixed at construction.
     */
    public ToolbarListBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, ToolbarBinding includedToolbar, AppBarLayout appBarLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(1, root, bindingComponent);
        this.includedToolbar = includedToolbar;
        this.appBar = appBarLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = refreshLayout;


    }

    /**
     * What the grid's load-more listener turns off while a page loads: the pull to refresh, which
     * the page's result turns on again.
     */
    public SwipeRefreshLayout getLoadMoreButton() {
        return swipeRefreshLayout;
    }



}
