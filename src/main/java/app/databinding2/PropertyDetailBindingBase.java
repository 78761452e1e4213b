/*
 * Abstract holder for a property detail screen: thirteen views fixed in the constructor (text,
 * image, pager, indicator, tab and list views) plus a mutable PropertyData. setProperty, the only
 * abstract member, is left to subclasses to define how a property is taken in.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.viewpagerindicator.CirclePageIndicator;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.PropertyData;
import my.com.calmetor.ui.widget.AutoScrollViewPager;

public abstract class PropertyDetailBindingBase extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public PropertyData property;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView addressView;
    public final CirclePageIndicator indicator;
    public final TextView priceView;
    public final FrameLayout imageContainer;
    public final RecyclerView recyclerView;
    public final ImageView favoriteIcon;
    public final TabLayout tabLayout;
    public final TextView bedroomView;
    public final TextView bathroomView;
    public final TextView areaView;
    public final AutoScrollViewPager viewPager;

    /**
     * Six TextView and two ImageView parameters share types, so swapping same-typed arguments at a
     * call site compiles but stores the wrong view in a field.
     */
    public PropertyDetailBindingBase(DataBindingComponent bindingComponent, View view, TextView titleView, ImageView iconView, TextView addressView, CirclePageIndicator indicator, TextView priceView, FrameLayout imageContainer, RecyclerView recyclerView, ImageView favoriteIcon, TabLayout tabLayout, TextView bedroomView, TextView bathroomView, TextView areaView, AutoScrollViewPager viewPager) {
        // Passes 0 to ViewDataBinding, as ContactBindingBase does, while the bases whose
        // subclasses react to local field 0 pass 1.
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.iconView = iconView;
        this.addressView = addressView;
        this.indicator = indicator;
        this.priceView = priceView;
        this.imageContainer = imageContainer;
        this.recyclerView = recyclerView;
        this.favoriteIcon = favoriteIcon;
        this.tabLayout = tabLayout;
        this.bedroomView = bedroomView;
        this.bathroomView = bathroomView;
        this.areaView = areaView;
        this.viewPager = viewPager;
    }

    /**
     * Declared without a body, so each concrete subclass decides how the given PropertyData is
     * stored and shown.
     */
    public abstract void setProperty(PropertyData propertyData);
}
