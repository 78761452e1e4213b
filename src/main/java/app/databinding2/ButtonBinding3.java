/*
 * Concrete single-button binding with no variables to bind. g sets the lone dirty bit and calls k,
 * f reports whether any bit is pending, c clears the flags without touching the button, and j
 * rejects every field change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

public final class ButtonBinding3 extends ButtonBaseBinding  {
    
    /**
     * Four int keys map to slot indices 1 to 4 in a static table shared by every instance.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362654, 1);
        sViewsWithIds.put(2131362700, 2);
        sViewsWithIds.put(2131362776, 3);
        sViewsWithIds.put(2131362075, 4);
    }

    public ButtonBinding3(DataBindingComponent bindingComponent, View root, Button button) {
        super(bindingComponent, root, button);
    }
    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
    public  long mDirtyFlags;
}
