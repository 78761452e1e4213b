/*
 * Binding for a layout with one action button and a title and subtitle text view; it writes no
 * data into them. c() only clears mDirtyFlags, g() sets it to 1 before calling k(), f() reports
 * whether any bit is set, and j() ignores every field change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public final class ContactBinding extends ContactBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 of the binding array; the constructor takes its views as arguments rather
        // than looking them up here.
        sViewsWithIds.put(2131362838, 1);
        sViewsWithIds.put(2131362864, 2);
        sViewsWithIds.put(2131362814, 3);
        sViewsWithIds.put(2131361948, 4);
    }

    public long mDirtyFlags;

    public ContactBinding(DataBindingComponent bindingComponent, View view, MaterialButton actionButton, TextView titleView, TextView subtitleView) {
        super(bindingComponent, view, actionButton, titleView, subtitleView);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
