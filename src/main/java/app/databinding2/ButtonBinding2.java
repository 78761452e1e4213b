/*
 * Holds one Button and a dirty word with no bound data: g() sets the word to 1 and calls k(), f()
 * reports whether it is nonzero, and c() only clears it.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class ButtonBinding2 extends ViewDataBinding
{
    public static final int sViewsWithIds = 0;
    public final Button button;
    public long mDirtyFlags;

    public ButtonBinding2(final DataBindingComponent dataBindingComponent, final View view, final Button button) {
        super(0, view, dataBindingComponent);
        this.button = button;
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.k();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        // No field change is tracked, so every pair returns false.
        return false;
    }
}
