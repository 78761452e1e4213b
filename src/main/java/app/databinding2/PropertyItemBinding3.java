/*
 * Binds a PropertyData item to a card. The constructor takes a five-slot view array from i(),
 * passes slots 2, 3 and 1 up to PropertyItemBinding2, clears the tags and calls g(). c() takes and
 * clears the flags, reads the banner image, location and name from propertyData, and writes them
 * to the inherited text and image views. j() accepts no field changes, so new data reaches the
 * views only after g() sets bit 2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import my.com.calmetor.R;
import my.com.calmetor.entity.PropertyData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class PropertyItemBinding3 extends PropertyItemBinding2 {

    public static final SparseIntArray IDS_TO_INDEX = new SparseIntArray();

    static {
        IDS_TO_INDEX.put(R.id.cardView, 4);
    }

    /**
     * The -1 is replaced with 2 by g() at the end of the constructor.
     */
    public long dirtyFlags = -1;

    public PropertyItemBinding3(View root) {
        this(root, databinding.ViewDataBinding.i(root, 5, null, IDS_TO_INDEX));
    }

    private PropertyItemBinding3(View root, Object[] data) {
        // Slots 2 and 3 hold the text views and slot 1 the AppCompatImageView. IDS_TO_INDEX maps
        // only the card view, to slot 4, and slot 0 is the ConstraintLayout root.
        super(root, (TextView) data[2], (TextView) data[3], (AppCompatImageView) data[1], null);
        CardView cardView = (CardView) data[4];
        nameView.setTag(null);
        iconView.setTag(null);
        ((ConstraintLayout) data[0]).setTag(null);
        valueView.setTag(null);
        m(root);
        g();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        k();
    }

    @Override
    public final void c() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        // Copied into a local so one pass uses one object. A null value leaves all three strings
        // null.
        PropertyData propertyData1 = propertyData;
        String bannerImage = null;
        String propertyLocation = null;
        String name = null;
        // Example: after the constructor dirtyFlags is 2, and 2&3 = 2, so every view is filled. A
        // second c() with no g() in between sees 0 and writes nothing.
        if ((dirtyFlagsSnapshot & 3L) != 0) {
            if (propertyData1 != null) {
                bannerImage = propertyData1.bannerImage();
                propertyLocation = propertyData1.getPropertyLocation();
                name = propertyData1.getName();
            }
        }
        if ((dirtyFlagsSnapshot & 3L) != 0) {
            // nameView receives the location and valueView the name. With no property data both
            // get null text, and loadImage gets a null URL plus the square placeholder.
            TextViewBindingAdapter.setText(nameView, propertyLocation);
            BindingAdapters.loadImage(iconView, bannerImage,
                    androidx.core.content.ContextCompat.getDrawable(iconView.getContext(), R.drawable.ic_placeholder_square));
            TextViewBindingAdapter.setText(valueView, name);
        }
    }

    @Override
    public final boolean j(int localFieldId, int bindingType, Object object) {
        return false;
    }
}
