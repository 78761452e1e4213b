/*
 * Builds the related-property card from its root view and writes a PropertyData into it. The
 * constructor picks the views out by the slots in sViewsWithIds, passes them to the superclass and
 * ends with g(), so a first full pass is pending. Each c() pass rewrites the name, location and
 * banner together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

import databinding.ViewDataBinding;
import my.com.calmetor.R;
import my.com.calmetor.entity.PropertyData;

/** A related property: its banner, location and name. Bit 1: the property, bit 2: everything. */
public final class PropertyCardBinding extends PropertyItemBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relatedPropertyImage, 1);
        sViewsWithIds.put(R.id.relatedPropertyLocation, 2);
        sViewsWithIds.put(R.id.relatedPropertyName, 3);
    }

    public PropertyCardBinding(View root) {
        // ViewDataBinding.i is called with the root, 4 and the id map. The casts that follow read
        // its result by the slots the map assigns: 1 is the image, 2 the location and 3 the name.
        this(root, ViewDataBinding.i(root, 4, null, sViewsWithIds));
    }

    private PropertyCardBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        m(root);
        g();
    }

    @Override
    protected void c() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PropertyData property = mProperty;
        // Either bit leads to the same rewrite of all three views. A null property clears both
        // texts and gives Glide a null model, with placeholder_property as its placeholder.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(locationView, property != null ? property.getPropertyLocation() : null);
            TextViewBindingAdapter.setText(nameView, property != null ? property.getName() : null);
            Glide.with(imageView).load(property != null ? property.bannerImage() : null)
                    .placeholder(R.drawable.placeholder_property).into(imageView);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        k();
    }

    @Override
    protected boolean j(int localFieldId, int fieldId, Object sender) {
        // Reports from the property are never accepted, so a change inside an already set
        // PropertyData sets no dirty bit here.
        return false;
    }
}
