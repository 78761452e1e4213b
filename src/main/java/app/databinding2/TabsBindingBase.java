/*
 * Base for a tabbed detail screen binding. It holds a toolbar and app bar, a card with a frame and
 * an image, a TabLayout with its ViewPager, two text views and a web view, plus the PropertyItem
 * view model. Subclasses supply setViewModel, and getViewModel returns whatever viewModel holds.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.model.PropertyItem;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends databinding.ViewDataBinding
{
    public final AppBarLayout appBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final MaterialCardView card;
    public final FrameLayout frame;
    public final TextView subtitleView;
    public final WebView webView;
    public final AppCompatImageView imageView;
    /**
     * Null until something assigns it; getViewModel returns it as is.
     */
    protected PropertyItem viewModel;
    public abstract void setViewModel(PropertyItem viewModel);
    public PropertyItem getViewModel() { return viewModel; }

    public TabsBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Toolbar toolbar, AppBarLayout appBarLayout,
                           MaterialCardView cardView, FrameLayout frameLayout,
                           AppCompatImageView imageView, TabLayout tabLayout, ViewPager viewPager,
                           TextView titleView, TextView subtitleView, WebView webView) {
        // Passes 0 as the first parent argument even though a view model is held, while
        // PromotionToolbarBinding, which holds a Promotion, passes 1.
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
        this.appBar = appBarLayout;
        this.card = cardView;
        this.frame = frameLayout;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.webView = webView;


    }



}
