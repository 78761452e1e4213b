/*
 * Abstract holder for a list screen with a title, a LoadingView, a RecyclerView and a
 * SwipeRefreshLayout, stored in public final fields. It passes a local field count of 0 to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import my.com.calmetor.widget.LoadingView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ListRefreshBinding extends ViewDataBinding {
  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatTextView titleView;

  public ListRefreshBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleView, LoadingView loadingView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    // The parameter order differs from the field order, so each argument is assigned by name.
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
