/*
 * Binds a PropertyType's type name onto a checked text view in a card item. The constructor takes
 * a four-slot bindings array from the root, passes the CardView, ImageView and CheckedTextView to
 * PropertyTypeItemBinding, and requests a full rebind. c() then writes the name whenever either of
 * its two dirty bits is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PropertyTypeItemBinding2 extends PropertyTypeItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361903, 2);
    sViewsWithIds.put(2131362263, 3);
  }

  public PropertyTypeItemBinding2(View root) {
    // Slot 0 is the root ConstraintLayout and slot 1 the CheckedTextView; slots 2 and 3, the ones
    // listed in sViewsWithIds, are the CardView and ImageView.
    this(root, databinding.ViewDataBinding.i(root, 4, null, sViewsWithIds));
  }

  // Maps the layout's views once and hands them to the superclass.
  private PropertyTypeItemBinding2(View root, Object[] bindings) {
    super(null, root, (CardView) bindings[2],  (ImageView) bindings[3],  (CheckedTextView) bindings[1]);
    mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.checkedView.setTag(null);
    m(root);
    g();
  }

  @Override
  public final void g() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    k();
  }

  @Override
  public final boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void c() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    my.com.calmetor.entity.PropertyType propertyType = this.propertyType;
    java.lang.String propertyTypeTypeName = null;

    // Mask 0x3 matches bit 0x1 and the full-rebind bit 0x2 from g(). After g() the flags are 0x2,
    // so 0x2 & 0x3 is nonzero and the name is written. A null propertyType writes null, which
    // clears the text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (propertyType != null) {
        // read propertyType.typeName
        propertyTypeTypeName = propertyType.getTypeName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.checkedView, propertyTypeTypeName);
    }
  }
}
