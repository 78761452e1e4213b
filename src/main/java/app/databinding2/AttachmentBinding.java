/*
 * Shows an Attachment's file URL in one image view. The constructor takes the image view and the
 * root from slots 1 and 0 of the array that i() returns, then calls g(), which sets dirty bit 0x2
 * before calling k(). c() later turns pending bits into an image load. f() reports whether any bit
 * is pending, and j() marks nothing, so within this class only g() causes a reload.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import my.com.calmetor.entity.Attachment;

import databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import app.databinding.BindingAdapters;

public final class AttachmentBinding extends AttachmentImageBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slot numbers, below the 3 slots requested from i().
        sViewsWithIds.put(2131362265, 2);
    }

    public long mDirtyFlags = -1L;

    public AttachmentBinding(View root_) {
        this(root_, ViewDataBinding.i(root_, 3, null, sViewsWithIds));
    }

    private AttachmentBinding(View root_, Object[] bindings) {
        super(null, root_, (AppCompatImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.m(root_);
        this.g();
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        k();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        // dummy method overriden
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a bit set after the snapshot
            // survives for the next c(). Example: after g() the snapshot is 0x2, and 0x2 & 0x3 is
            // non-zero, so the image loads; a second c() with no g() in between sees 0 and does
            // nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Attachment attachment = this.attachment;
        String attachmentGetFileUrl = null;
        if ((dirtyFlags & 0x3L) != 0 && attachment != null) {
            attachmentGetFileUrl = attachment.getFileUrl();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageView, attachmentGetFileUrl, ContextCompat.getDrawable(this.imageView.getContext(), 2131231103));
        }
    }
}
