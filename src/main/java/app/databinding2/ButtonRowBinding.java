/*
 * Concrete binding for a row with a label and an action button, and no bound variables. f()
 * reports whether the single dirty bit is set, g() sets that bit and c() clears it without writing
 * to any view. j() returns false for every field change. IDS_TO_INDEX maps six view ids to slots 1
 * to 6, while the constructor only receives the label and the button.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import my.com.calmetor.R;

public final class ButtonRowBinding extends ButtonRowBindingBase {

    public static final SparseIntArray IDS_TO_INDEX = new SparseIntArray();

    static {
        IDS_TO_INDEX.put(R.id.titleLayout, 1);
        IDS_TO_INDEX.put(R.id.dataLayout, 2);
        IDS_TO_INDEX.put(R.id.imageView, 3);
        IDS_TO_INDEX.put(R.id.actionButton, 4);
        IDS_TO_INDEX.put(R.id.labelText, 5);
        IDS_TO_INDEX.put(R.id.valueText, 6);
    }

    /**
     * Holds either 0 or 1. g() writes 1 and c() writes 0, and f() returns true only while it is
     * nonzero.
     */
    public long dirtyFlags;

    public ButtonRowBinding(androidx.databinding.DataBindingComponent bindingContext, View root, TextView labelText,
                            Button actionButton) {
        super(bindingContext, root, labelText, actionButton);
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
            dirtyFlags = 1;
        }
        // The bit is set under the lock before k() is called, so f() already returns true while
        // k() runs.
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
}
