package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c0.d_2;
import c0.l_2;

public abstract class RefreshListBinding6 extends l_2 {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshListBinding6(d_2 _bindingComponent, View _root,
                               RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // Passes 0 as the first super argument; ListRefreshBinding2.j handles no localFieldId.
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
