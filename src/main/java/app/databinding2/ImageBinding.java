/*
 * Minimal binding holding a single ImageView given by its caller. It binds no data: g() sets
 * dirtyFlags to 1 and calls k(), f() reports whether the flags are nonzero, and c() resets them to
 * 0. j() answers every change notice with false, so none of them sets a flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class ImageBinding extends ViewDataBinding {
    public final ImageView image;

    public long dirtyFlags;

    public ImageBinding(DataBindingComponent bindingComponent, View root, ImageView image) {
        super(0, root, bindingComponent);
        this.image = image;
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
