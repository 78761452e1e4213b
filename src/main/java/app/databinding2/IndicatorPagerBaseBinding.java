/*
 * Abstract base binding for a pager screen. It keeps an IndicatorView, four AppCompatTextViews and
 * a ViewPager2 in final fields, each set once in the constructor after zero, the view and the
 * component go to the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import app.model.PropertyItem;

public abstract class IndicatorPagerBaseBinding extends databinding.ViewDataBinding {

	public final IndicatorView indicatorView;
	public final AppCompatTextView firstTextView;
	public final AppCompatTextView secondTextView;
	public final AppCompatTextView thirdTextView;
	public final AppCompatTextView fourthTextView;
	public final ViewPager2 pagerView;
	/**
	 * Public and mutable, unlike the final view fields; the constructor leaves it null, so code
	 * that reads it must handle a missing PropertyItem.
	 */
	public PropertyItem mViewModel;
	public static final int mIdleFlag = 0;

	public IndicatorPagerBaseBinding(androidx.databinding.DataBindingComponent component, View view, IndicatorView indicatorView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, ViewPager2 pagerView) {
		super(0, view, component);
		this.indicatorView = indicatorView;
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
		this.thirdTextView = thirdTextView;
		this.fourthTextView = fourthTextView;
		this.pagerView = pagerView;
	}
}
