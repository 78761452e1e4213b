/*
 * Holds the views of a refreshable web screen: the toolbar binding, a SwipeRefreshLayout and a
 * WebView, all final and set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class RefreshableWebBindingBase
  extends ViewDataBinding
{
  public final SwipeRefreshLayout refreshLayout;
  public final ToolbarBinding toolbarBinding;
  public final WebView webView;

  /**
   * Takes the toolbar binding first, then the refresh layout, then the web view.
   */
  public RefreshableWebBindingBase(DataBindingComponent paramDataBindingComponent, View paramView, ToolbarBinding paramToolbarBinding, SwipeRefreshLayout paramSwipeRefreshLayout, WebView paramWebView)
  {
    super(2, paramView, paramDataBindingComponent);
    this.toolbarBinding = paramToolbarBinding;
    this.refreshLayout = paramSwipeRefreshLayout;
    this.webView = paramWebView;
  }
}
