/*
 * Header binding with a title layout and title text, and no bound variables. g() raises one dirty
 * bit, c() clears it without updating any view, and j() rejects every field change. IDS_TO_INDEX
 * assigns slots 1 and 2 to the title layout and the title text. The constructor passes the title
 * view on to TextBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import my.com.calmetor.R;

public final class ItemHeaderBinding extends TextBinding {

    public static final SparseIntArray IDS_TO_INDEX = new SparseIntArray();

    static {
        IDS_TO_INDEX.put(R.id.titleLayout, 1);
        IDS_TO_INDEX.put(R.id.titleText, 2);
    }

    /**
     * f() reports pending work from the moment g() writes 1 until c() writes 0 again.
     */
    public long dirtyFlags;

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
            dirtyFlags = 1;
        }
        k();
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int bindingType, Object object) {
        return false;
    }

    public ItemHeaderBinding(androidx.databinding.DataBindingComponent bindingContext, View root, TextView titleText) {
        super(bindingContext, root, titleText);
    }
}
