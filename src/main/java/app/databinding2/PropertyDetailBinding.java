/*
 * Shows one PropertyData on a detail screen. setProperty stores the object, sets dirty bit 0x1 and
 * calls notifyPropertyChanged and k(); g() sets bit 0x2 instead. c() reads and clears the bits,
 * and when 0x1 or 0x2 is pending it reads every value from the property and writes the text and
 * visibility views in one pass. The constructor receives ready views and passes them to the base
 * in the same order. It does not call g(), so mDirtyFlags stays 0 until setProperty or g() runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.viewpagerindicator.CirclePageIndicator;

import my.com.calmetor.entity.PropertyData;
import my.com.calmetor.ui.widget.AutoScrollViewPager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PropertyDetailBinding extends PropertyDetailBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362008, 7);
        sViewsWithIds.put(2131362861, 8);
        sViewsWithIds.put(2131362860, 9);
        sViewsWithIds.put(2131362274, 10);
        sViewsWithIds.put(2131361902, 11);
        sViewsWithIds.put(2131362643, 12);
        sViewsWithIds.put(2131362716, 13);
        sViewsWithIds.put(2131362579, 14);
        sViewsWithIds.put(2131362557, 15);
        sViewsWithIds.put(2131361990, 16);
    }

    public long mDirtyFlags;

    public PropertyDetailBinding(DataBindingComponent bindingComponent, View root, TextView addressView,
                                 ImageView areaIcon, TextView areaView, CirclePageIndicator circlePageIndicator,
                                 TextView descriptionView, FrameLayout detailsContainer, RecyclerView detailsList,
                                 ImageView favoriteButton, TabLayout indicatorTab, TextView propertyDesc, TextView propertyType,
                                 TextView titleView, AutoScrollViewPager viewPager) {
        super(bindingComponent, root, addressView, areaIcon, areaView, circlePageIndicator, descriptionView,
                detailsContainer, detailsList, favoriteButton, indicatorTab, propertyDesc, propertyType, titleView, viewPager);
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
            // The snapshot and the clear happen in one locked step, so a setProperty call made
            // while the views are updated leaves 0x1 set for the next c().
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PropertyData property = this.property;
        int enquireButtonVisibility = 0;
        String locationText = null;
        CharSequence priceText = null;
        String highlightedText = null;
        String propertyTypeText = null;
        String name = null;
        int tagVisibility = 0;

        // Example: after setProperty the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so every view
        // below is rewritten. If the property is null, the texts become null and both visibilities
        // become 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (property != null) {
                locationText = property.getPropertyLocationText();
                enquireButtonVisibility = property.isEnquireButtonVisibility();
                // The price text and the property type text are built with the context of d; the
                // other values need no context.
                priceText = property.getPriceMinOnwords(d.getContext());
                highlightedText = property.getPropertyHighLightsTag();
                propertyTypeText = property.getPropertyTypeText(d.getContext());
                name = property.getName();
                tagVisibility = property.isPropertyTagVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, locationText);
            // Visibility values pass unchanged to setVisibility, so the property's visibility
            // methods must return View.VISIBLE, INVISIBLE or GONE.
            this.addressView.setVisibility(enquireButtonVisibility);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.bedroomView, highlightedText);
            this.bedroomView.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.bathroomView, name);
            TextViewBindingAdapter.setText(this.areaView, propertyTypeText);
        }
    }

    @Override
    public void setProperty(PropertyData property) {
        this.property = property;
        synchronized (this) {
            // The bit is set under the lock before k() runs, so any later c() sees 0x1 and binds
            // the new property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        k();
    }
}
