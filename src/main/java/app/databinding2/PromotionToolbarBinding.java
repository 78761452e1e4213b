/*
 * Base for promotion detail bindings. It holds the toolbar, app bar, content layout, image, status
 * frame, action button and two web views, plus the current Promotion, which subclasses set through
 * setPromotion and callers read back through getPromotion.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import my.com.calmetor.entity.Promotion;

public abstract class PromotionToolbarBinding extends databinding.ViewDataBinding
{
    public final AppBarLayout appBar;
    public final AppCompatButton actionButton;
    public final WebView webView;
    public final LinearLayout contentLayout;
    public final WebView contentWebView;
    public final FrameLayout statusFrame;
    public final AppCompatImageView imageView;
    public final Toolbar toolbar;
    /**
     * Null until setPromotion assigns it; the subclass's c() then uses default values for every
     * view.
     */
    protected Promotion promotion;
    /**
     * The implementation in PromotionDetailBinding registers the object under local field 0,
     * stores it, sets bit 0 and calls k().
     */
    public abstract void setPromotion(Promotion promotion);
    public Promotion getPromotion() { return promotion; }

    public PromotionToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Toolbar toolbar, AppBarLayout appBarLayout,
                                   LinearLayout contentLayout, AppCompatImageView imageView,
                                   FrameLayout statusFrame, AppCompatButton actionButton,
                                   WebView contentWebView, WebView webView) {
        // Passes 1 where the bases without a bound variable pass 0.
        super(1, root, bindingComponent);
        this.toolbar = toolbar;
        this.appBar = appBarLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.statusFrame = statusFrame;
        this.actionButton = actionButton;
        this.contentWebView = contentWebView;
        this.webView = webView;


    }



}
