/*
 * Binds a photo layout whose views are passed in by the caller and handed up to PhotoBinding.
 * There is no data variable, so the only state is dirtyFlags: g() sets it to 1 and calls k(), c()
 * clears it without touching any view, and f() reports whether it is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import uk.co.senab.photoview.PhotoView;

import androidx.databinding.DataBindingComponent;

public final class PhotoGalleryBinding extends PhotoBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362264, 1);
        viewIndexes.put(2131361973, 2);
        viewIndexes.put(2131361902, 3);
        viewIndexes.put(2131362028, 4);
        viewIndexes.put(2131362471, 5);
    }

    /**
     * The constructor sets no flags, so dirtyFlags stays 0 and f() reports nothing pending until
     * g() is called.
     */
    public PhotoGalleryBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, PhotoView photoView, ImageView imageView2) {
        super(dataBindingComponent, view, imageView, textView, textView2, photoView, imageView2);
    }

    @Override // databinding.ViewDataBinding
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // databinding.ViewDataBinding
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // databinding.ViewDataBinding
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }

    @Override // databinding.ViewDataBinding
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Every change notification is reported as unhandled, leaving dirtyFlags untouched.
        return false;
    }
}
