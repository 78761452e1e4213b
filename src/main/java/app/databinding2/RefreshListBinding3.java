package app.databinding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import databinding.ViewDataBinding;

/**
 * A pull-to-refresh list under an included search header (local field 0).
 */
public abstract class RefreshListBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final SearchBarBinding stateView;
    /** The refresh layout under the name the property search's dispatcher uses. */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshListBinding3(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, SearchBarBinding stateView) {
        super(1, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.swipeRefreshLayout = refreshLayout;
        this.stateView = stateView;
    }
}
