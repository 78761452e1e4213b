/*
 * Concrete binding for the icon and button kept by ImageButtonBinding, with no bound model. Its
 * only state is dirtyFlags: g() writes 1 and calls k(), f() returns true while the word is
 * nonzero, and c() resets it to 0 without changing any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public final class ButtonCardBinding extends ImageButtonBinding {
    /**
     * Filled once at class load; three integer keys are paired with slots 1, 2 and 3.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362700, 1);
        viewIds.put(2131362003, 2);
        viewIds.put(2131362655, 3);
    }

    public long dirtyFlags;

    public ButtonCardBinding(DataBindingComponent bindingComponent, View root, ImageView icon, MaterialButton button) {
        super(bindingComponent, root, icon, button);
    }

    @Override
    public final void c() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
