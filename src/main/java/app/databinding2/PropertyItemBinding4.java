/*
 * Binds a PropertyData value to a list item made of four TextViews and an AppCompatImageView.
 * Construction runs ViewDataBinding.i with the count 8, hands five slots to the base, clears the
 * views' tags and calls g(), which sets bit 2. c() then takes and clears the flags and, when bit 1
 * or 2 is set, copies fields from property into the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDataBinding;
import my.com.calmetor.entity.PropertyData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class PropertyItemBinding4 extends PropertyBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits stay set until g() in the constructor writes 2.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        // Indexes 6 and 7 come from the ids; slots 0 to 5 are the root and the five views cast in
        // the constructor.
        sViewsWithIds2.put(2131362265, 6);
        sViewsWithIds.put(2131362240, 7);
    }

    public PropertyItemBinding4(View root) {
        this(root, ViewDataBinding.i(root, 8, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private PropertyItemBinding4(View root, Object[] bindings) {
        // Views go to the base from slots 4, 3, 5, 2 and 1, in that order; the final argument is
        // null.
        super(root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (AppCompatImageView) bindings[1], null);
        this.nameText.setTag((Object) null);
        this.imageView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.locationText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.typeText.setTag((Object) null);
        m(root);
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int index, int bindingIndex, Object variable) {
        // No fields are observed, so every change notification returns false.
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags;
        CharSequence str;
        String str2;
        String str3;
        String str4;
        String str5;
        int propertyTagVisibility;
        synchronized (this) {
            // Reading and clearing in one locked step means a mark made while the views are being
            // updated stays for the next pass.
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        // Read once into a local, so every getter below works on the same object.
        PropertyData Property = this.property;
        // With a null property every text goes null and the tag is shown.
        if ((dirtyFlags & 3) == 0 || Property == null) {
            str5 = null;
            str4 = null;
            str3 = null;
            str2 = null;
            str = null;
            propertyTagVisibility = View.VISIBLE;
        } else {
            // Values land crosswise: the location goes to nameText, the price text to
            // locationText, the highlights tag to priceText, and the name to typeText.
            str2 = Property.bannerImage();
            str = Property.getPriceMinOnwords(this.d.getContext());
            String propertyHighLightsTag = Property.getPropertyHighLightsTag();
            String name = Property.getName();
            str4 = Property.getPropertyLocation();
            // The returned int is passed to priceText.setVisibility as it is.
            propertyTagVisibility = Property.isPropertyTagVisibility();
            str5 = propertyHighLightsTag;
            str3 = name;
        }
        // For example, after g() the flags are 2, and 2 & 3 is 2, so all five views are written;
        // with flags of 0, none is touched.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str4);
            // The banner URL and a drawable fetched by resource id go to
            // BindingAdapters.loadImage.
            BindingAdapters.loadImage(this.imageView, str2, androidx.core.content.ContextCompat.getDrawable(this.imageView.getContext(), 2131231145));
            TextViewBindingAdapter.setText(this.locationText, str);
            // Visibility is set before the text on the same view.
            this.priceText.setVisibility(propertyTagVisibility);
            TextViewBindingAdapter.setText(this.priceText, str5);
            TextViewBindingAdapter.setText(this.typeText, str3);
        }
    }
}
