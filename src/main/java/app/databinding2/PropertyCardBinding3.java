/*
 * Shows one PropertyData in a card: five text views, plus a page indicator and a pager held in the
 * base class. The constructor takes its views from a 9-slot array returned by i(), clears their
 * tags, and calls g(), which sets bit 0x2 and calls k(). c() then copies property values into the
 * views whenever bit 0x1 or 0x2 is pending. f() reports pending bits, and j() never sets any.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import my.com.calmetor.entity.PropertyData;

import databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PropertyCardBinding3 extends ViewPagerIndicatorBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots 6 to 8, all below the 9 slots requested from i().
        sViewsWithIds.put(2131362265, 6);
        sViewsWithIds.put(2131362860, 7);
        sViewsWithIds.put(2131362274, 8);
    }

    public long mDirtyFlags = -1L;

    public PropertyCardBinding3(View root_) {
        this(root_, ViewDataBinding.i(root_, 9, null, sViewsWithIds));
    }

    private PropertyCardBinding3(View root_, Object[] bindings) {
        // Slots 1 to 5 go to the text views, slot 7 to the pager and slot 8 to the indicator;
        // their order must match the base constructor's parameters.
        super(null, root_, (CirclePageIndicator) bindings[8], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (ViewPager) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.addressView.setTag(null);
        this.descriptionView.setTag(null);
        m(root_);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        k();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        // dummy method overriden
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a bit set while the views below
            // are updated is kept for the next c().
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PropertyData property = this.property;
        String propertyLocationTextGetPropertyLocationText = null;
        CharSequence propertyPriceMinOnwordsGetPriceMinOnwordsContext = null;
        String propertyHighLightsTagGetPropertyHighLightsTag = null;
        String propertyTypePropertyTypeTextGetPropertyTypeTextContext = null;
        String propertyNameGetName = null;
        int propertyIsPropertyTagVisibility = 0;

        // Example: right after construction the snapshot is 0x2, and 0x2 & 0x3 is non-zero, so
        // values are read and all views are written. A null property still passes this mask,
        // leaving every text null and the visibility at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (property != null) {
                propertyLocationTextGetPropertyLocationText = property.getPropertyLocationText();
                propertyPriceMinOnwordsGetPriceMinOnwordsContext = property.getPriceMinOnwords(d.getContext());
                propertyHighLightsTagGetPropertyHighLightsTag = property.getPropertyHighLightsTag();
                propertyTypePropertyTypeTextGetPropertyTypeTextContext = property.getPropertyTypeText(d.getContext());
                propertyNameGetName = property.getName();
                propertyIsPropertyTagVisibility = property.isPropertyTagVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleView, propertyLocationTextGetPropertyLocationText);
            TextViewBindingAdapter.setText(subtitleView, propertyPriceMinOnwordsGetPriceMinOnwordsContext);
            // The int from isPropertyTagVisibility goes straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE.
            priceView.setVisibility(propertyIsPropertyTagVisibility);
            TextViewBindingAdapter.setText(priceView, propertyHighLightsTagGetPropertyHighLightsTag);
            TextViewBindingAdapter.setText(addressView, propertyNameGetName);
            TextViewBindingAdapter.setText(descriptionView, propertyTypePropertyTypeTextGetPropertyTypeTextContext);
        }
    }
}
