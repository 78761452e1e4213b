/*
 * Binds nothing beyond the ImageView and RecyclerView held by its base: g() sets the dirty word to
 * 1 and calls k(), f() reports whether it is nonzero, c() clears it, and j() accepts no field
 * change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ImageRecyclerBinding extends ImageRecyclerBindingBase
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three view ids take indexes 1 through 3.
        ImageRecyclerBinding.sViewsWithIds.put(2131361902, 1);
        ImageRecyclerBinding.sViewsWithIds.put(2131362776, 2);
        ImageRecyclerBinding.sViewsWithIds.put(2131362580, 3);
    }

    public ImageRecyclerBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final RecyclerView recyclerView) {
        super(dataBindingComponent, view, imageView, recyclerView);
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
        // Every slot and field returns false, so within this class only g() sets the word.
        return false;
    }
}
