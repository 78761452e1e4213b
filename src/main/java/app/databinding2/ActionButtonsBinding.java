/*
 * Binds a button bar layout that has no bound variables. The flags only record that g() asked for
 * a rebind, and c() clears them without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class ActionButtonsBinding extends ButtonBarBinding
{
    public long dirtyFlags;
    @Override
    public final void c() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }
    @Override
    public final boolean f() {
        synchronized(this) {
            // The false | part changes nothing, so this is a plain check that any flag bit is set.
            return false | (this.dirtyFlags != 0);
        }
    }

    @Override
    public final void g() {
        synchronized(this) {
            // Value 1 is the only flag this class sets, so f() stays true from here until the next
            // c().
            this.dirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // No field is observed, so every change notification returns false and leaves the flags
        // alone.
        boolean dirty = false;
        return dirty;
    }


    public ActionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView, AppCompatButton positiveButton, AppCompatButton negativeButton, LinearLayout buttonsLayout, TextView titleView) {
        super(bindingComponent, root, iconView, positiveButton, negativeButton, buttonsLayout, titleView);
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven view ids map to slots 1 to 7; the views themselves come in through the
        // constructor.
        sViewsWithIds.put(2131362776, 1);
        sViewsWithIds.put(2131362003, 2);
        sViewsWithIds.put(2131362075, 3);
        sViewsWithIds.put(2131362766, 4);
        sViewsWithIds.put(2131362656, 5);
        sViewsWithIds.put(2131362655, 6);
        sViewsWithIds.put(2131362489, 7);
    }


}
