package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import c0.d_2;
import c0.l_2;

/**
 * Holds a single image view with no bound expressions. g() raises bit 1 and c() clears it without
 * touching the view.
 */
public final class ImageBinding extends l_2 {
    public final ImageView image;

    /**
     * Starts at 0, because the constructor never calls g().
     */
    public long dirtyFlags;

    public ImageBinding(d_2 bindingComponent, View root, ImageView image) {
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
