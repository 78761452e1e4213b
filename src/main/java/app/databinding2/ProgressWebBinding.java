/*
 * Abstract holder for a web page screen that keeps a ProgressBar, title and subtitle TextViews and
 * a WebView in public final fields. It passes a local field count of 0 to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ProgressWebBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView subtitleView;

  public final TextView titleView;

  public final WebView webView;

  public ProgressWebBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, TextView titleView, TextView subtitleView, WebView webView) {
    super(0, _root, _bindingComponent);
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.webView = webView;
  }
}
