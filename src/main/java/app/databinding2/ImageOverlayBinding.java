/*
 * Binds a root view that is itself an image and fills it with a placeholder drawable through
 * BindingAdapters.loadImage. g() sets dirtyFlags to 2 and calls k(). c() takes the flags and
 * clears them under the lock, and runs the load only when bit 0x1 or 0x2 is set. So the value
 * written by g() triggers it: 2 & 3 = 2, which is nonzero.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;


import androidx.databinding.DataBindingComponent;
import androidx.core.content.ContextCompat;
import app.databinding.BindingAdapters;

public final class ImageOverlayBinding extends SingleViewBinding{
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362265, 2);
    }

    public long dirtyFlags;

    public ImageOverlayBinding(DataBindingComponent bindingComponent, View root, View view) {
        super(bindingComponent, root, view);
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cast requires the root given to the constructor to be an AppCompatImageView; any
            // other view fails here with ClassCastException.
            AppCompatImageView imageView = (AppCompatImageView) this.rootView;
            Context context = imageView.getContext();
            Drawable placeholder = ContextCompat.getDrawable(context, 2131231103);
            BindingAdapters.loadImage(imageView, null, placeholder);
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
            dirtyFlags = 2;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
