/*
 * Abstract base storing a CirclePageIndicator, a ShimmerFrameLayout and an AutoScrollViewPager as
 * final fields, set once by the constructor. It has no dirty-flag methods; BannerPagerBinding
 * supplies those.
 */
package app.databinding2;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.viewpagerindicator.CirclePageIndicator;

import my.com.calmetor.ui.widget.AutoScrollViewPager;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ShimmerPagerBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final CirclePageIndicator indicator;

    public final ShimmerFrameLayout shimmerLayout;

    public final AutoScrollViewPager pager;

    public ShimmerPagerBinding(DataBindingComponent _bindingComponent, View _root
            , CirclePageIndicator indicator
            , ShimmerFrameLayout shimmerLayout
            , AutoScrollViewPager pager
    ) {
        super(0, _root, _bindingComponent);
        this.indicator = indicator;
        this.shimmerLayout = shimmerLayout;
        this.pager = pager;
    }
}
