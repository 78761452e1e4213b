/*
 * Abstract base for a pull-to-refresh list. It holds a container frame, a RecyclerView, a
 * SwipeRefreshLayout, a retry button and an empty-state text view, plus a mutable DialogHelper
 * field named viewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;
import app.dialog.DialogHelper;

public abstract class RefreshListBinding extends BaseBinding {
    public final FrameLayout containerLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialButton retryButton;
    public final TextView emptyView;

    /**
     * Neither final nor a constructor argument, so it is null until assigned.
     */
    @Nullable
    public DialogHelper viewModel;

    public static final int defaultState = 0;
    /**
     * Fields take the arguments by position. No null check is made, so a null view passed in is
     * stored as it is.
     */
    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, FrameLayout containerLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MaterialButton retryButton, TextView emptyView) {
        super(defaultState, root, bindingComponent);
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.retryButton = retryButton;
        this.emptyView = emptyView;
    } 
}
