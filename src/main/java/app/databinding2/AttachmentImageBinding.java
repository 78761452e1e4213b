/*
 * Shows an attachment's file URL as an image. c() takes and clears the dirty bits under the lock;
 * if bit 1 or 2 was set, it loads the URL into the inherited image view with a placeholder
 * drawable. g() sets bit 2 and calls k(), f() reports whether any bit is still set, and j()
 * reports no field change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;


import my.com.calmetor.entity.Attachment;

import androidx.databinding.DataBindingComponent;
import androidx.core.content.ContextCompat;
import app.databinding.BindingAdapters;

public final class AttachmentImageBinding
  extends AttachmentImageBindingBase
{
  public static final SparseIntArray viewIdMap;
  /**
   * Starts at zero and the constructor sets no bit, so c() does nothing until g() or another
   * writer sets one.
   */
  public long dirtyFlags;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(2131362265, 2);
  }

  public AttachmentImageBinding(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView)
  {
    super(paramDataBindingComponent, paramView, paramAppCompatImageView);
  }

  @Override
  public final void c()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Attachment localAttachment = this.attachment;
    // Example: after g() the flags are 2, and 2 & 3 = 2, so the image is loaded; with flags 0 the
    // view is left as it is.
    long l2 = l1 & 3L;
    String str = null;
    if ((l2 != 0L) && (localAttachment != null))
      str = localAttachment.getFileUrl();
    // A null attachment still reaches loadImage here, with a null URL, so the view gets the
    // placeholder path rather than being skipped.
    if (l2 != 0L)
    {
      AppCompatImageView localAppCompatImageView = this.imageView;
      BindingAdapters.loadImage(localAppCompatImageView, str, ContextCompat.getDrawable(localAppCompatImageView.getContext(), 2131231145));
    }
  }

  @Override
  public final boolean f()
  {
    synchronized (this)
    {
      boolean bool;
      if (this.dirtyFlags != 0L)
        bool = true;
      else
        bool = false;
      return bool;
    }
  }

  @Override
  public final void g()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    k();
  }

  @Override
  public final boolean j(int paramInt1, int paramInt2, Object paramObject)
  {
    return false;
  }
}
