/*
 * Holds the five views of a defect comment row and the PropertyItem that DefectCommentBinding.c()
 * reads into them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.model.PropertyItem;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class DefectCommentBindingBase
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final ImageView avatarView;
  public final AppCompatTextView dateView;
  /**
   * Set by callers. DefectCommentBinding casts this item's data field to DefectComment, so any
   * other payload fails there with ClassCastException. Assigning it sets no dirty bit by itself.
   */
  public PropertyItem data;
  public final ImageView imageView;
  public final AppCompatTextView messageView;
  public final AppCompatTextView nameView;

  static
  {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes the comment image first, then the avatar, then the message, date and name text views.
   */
  public DefectCommentBindingBase(DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView1, ImageView paramImageView2, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3)
  {
    super(0, paramView, paramDataBindingComponent);
    this.imageView = paramImageView1;
    this.avatarView = paramImageView2;
    this.messageView = paramAppCompatTextView1;
    this.dateView = paramAppCompatTextView2;
    this.nameView = paramAppCompatTextView3;
  }
}
