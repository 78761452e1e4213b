package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.PropertyData;

/**
 * Holds the pager, its indicator, five text views and the property value; there is no rebind
 * logic here. The five TextView parameters share a type, so their order at call sites must match
 * the fields.
 */
public abstract class ViewPagerIndicatorBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public PropertyData property;
    public final CirclePageIndicator pageIndicator;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView addressView;
    public final TextView descriptionView;
    public final ViewPager viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public ViewPagerIndicatorBindingBase(DataBindingComponent bindingComponent, View view, CirclePageIndicator pageIndicator, TextView titleView, TextView subtitleView, TextView priceView, TextView addressView, TextView descriptionView, ViewPager viewPager) {
        super(0, view, bindingComponent);
        this.pageIndicator = pageIndicator;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.addressView = addressView;
        this.descriptionView = descriptionView;
        this.viewPager = viewPager;
    }

}
