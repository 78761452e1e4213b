/*
 * Base for bindings that hold a FrameLayout, a RecyclerView and a SwipeRefreshLayout. The
 * constructor only stores them, exposes the refresh layout as swipeRefreshLayout, and passes 0 as
 * the parent's first argument.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBindingBase extends databinding.ViewDataBinding
{
    public final RecyclerView recyclerView;
    public final FrameLayout frameLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(0, root, bindingComponent);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = refreshLayout;


    }



}
