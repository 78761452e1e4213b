/*
 * Binds a FrameLayout that holds one ImageView and has no variables. i() fills a two-slot array:
 * slot 1 goes to the superclass as its ImageView, and slot 0 has its tag cleared. After the
 * constructor's g(), the dirty flag is 1. c() clears it, f() reads it, and j() returns false for
 * every change, so nothing else sets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageFrameBinding extends ImageOnlyBinding {

    /**
     * Maps a single key to slot 1, which the private constructor passes to the superclass as the
     * ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ImageFrameBinding(final View root) {
        this(root, databinding.ViewDataBinding.i(root, 2, null, sViewsWithIds));
    }

    private ImageFrameBinding(final View root, final Object[] bindings) {
        super(null, root, (ImageView) bindings[1]);
        mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        m(root);
        g();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a00d4, 1);
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if ((mDirtyFlags) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
