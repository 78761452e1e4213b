/*
 * Base binding for a web content screen that holds an image view, a RoundCornerProgressBar and a
 * WebView as final fields assigned once by the constructor, and declares zero local fields to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class WebContentBaseBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final RoundCornerProgressBar progressBar;

  public final WebView webView;

  public WebContentBaseBinding(DataBindingComponent bindingComponent, View root,
      ImageView imageView, RoundCornerProgressBar progressBar,
      WebView webView) {
    super(0, root, bindingComponent);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
