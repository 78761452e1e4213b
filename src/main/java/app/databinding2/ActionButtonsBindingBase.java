/*
 * Holds the views of a layout with an icon, an action button and a web view, as final fields that
 * a subclass fills once through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ActionButtonsBindingBase
  extends ViewDataBinding
{
  public final AppCompatButton actionButton;
  public final ImageView iconView;
  public final WebView webView;

  /**
   * The parameters come as image, button, then web view, which is not the field order, so a
   * subclass must pass its views in exactly this sequence.
   */
  public ActionButtonsBindingBase(DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView, AppCompatButton paramAppCompatButton, WebView paramWebView)
  {
    super(0, paramView, paramDataBindingComponent);
    this.iconView = paramImageView;
    this.actionButton = paramAppCompatButton;
    this.webView = paramWebView;
  }
}
