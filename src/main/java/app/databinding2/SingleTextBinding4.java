/*
 * Binding that holds one TextView and binds no variables. g() sets the dirty value to 1 and then
 * calls k(), f() reports whether it is nonzero, and c() zeroes it without writing to the view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class SingleTextBinding4 extends ViewDataBinding {
    public static final int VIEW_COUNT = 0;
    public long mDirtyFlags;
    public final TextView textView;

    public SingleTextBinding4(DataBindingComponent bindingComponent, View root, TextView textView2) {
        super(0, root, bindingComponent);
        // Stored as given; no tag is cleared here.
        this.textView = textView2;
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int index, int bindingIndex, Object variable) {
        // Always false, because nothing is bound.
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
