/*
 * Abstract base for a show detail screen. The constructor stores a toolbar, app bar, back button,
 * image, action button, title and contact text, and a WebView, once each. The class also holds a
 * Show model that subclasses assign through setShow and that callers read back with getShow.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import my.com.calmetor.entity.Show;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ShowDetailBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public final AppBarLayout appBar;

    public final AppCompatImageView backButton;

    public final ImageView imageView;

    public final AppCompatButton actionButton;

    public final TextView titleView;

    public final TextView contactView;

    public final WebView webView;

    /**
     * Protected, so subclasses and same-package code write it directly; getShow returns the last
     * value stored here, and null before any is stored.
     */
    protected Show show;

    public ShowDetailBinding(DataBindingComponent _bindingComponent, View _root
            , Toolbar toolbar
            , AppBarLayout appBar
            , AppCompatImageView backButton
            , ImageView imageView
            , AppCompatButton actionButton
            , TextView titleView
            , TextView contactView
            , WebView webView
    ) {
        super(1, _root, _bindingComponent);
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.backButton = backButton;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.contactView = contactView;
        this.webView = webView;
    }

    /**
     * Each subclass decides how storing a new Show updates the views.
     */
    public abstract void setShow(Show show);
    public Show getShow() { return show; }

}
