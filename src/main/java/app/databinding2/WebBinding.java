/*
 * Abstract base for a web page layout. It stores an ImageView, a ProgressBar and a WebView given
 * by a subclass in final fields, after passing 0, the root and the component to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * Arguments arrive in the order image, progress bar, web view.
     */
    public WebBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView2, ProgressBar progressBar2, WebView webView2) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView2;
        this.progressBar = progressBar2;
        this.webView = webView2;
    }
}
