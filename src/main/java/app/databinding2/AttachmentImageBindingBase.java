/*
 * Holds the image view of an attachment layout and the Attachment that AttachmentImageBinding.c()
 * reads into it.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import my.com.calmetor.entity.Attachment;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class AttachmentImageBindingBase
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final AppCompatImageView imageView;
  /**
   * Assigning this sets no dirty bit by itself; the subclass reads it only during a c() call that
   * finds bit 1 or 2 set.
   */
  public Attachment attachment;

  static
  {
    DEFAULT_VALUE = 0;
  }

  public AttachmentImageBindingBase(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView)
  {
    super(0, paramView, paramDataBindingComponent);
    this.imageView = paramAppCompatImageView;
  }
}
