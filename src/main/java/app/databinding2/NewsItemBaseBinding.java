/*
 * Base binding for a news list item: an image view and two text views, plus a public News field
 * that the subclass's binding pass reads.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.News;

public abstract class NewsItemBaseBinding extends ViewDataBinding {

  public static final int NONE = 0;

  /**
   * Assigning this field marks nothing dirty; the subclass reads it only when its binding pass
   * runs with a flag set.
   */
  public News news;

  public final AppCompatImageView imageView;

  public final TextView titleView;

  public final TextView dateView;

  public NewsItemBaseBinding(View root, TextView titleView,
      TextView dateView, AppCompatImageView imageView, DataBindingComponent bindingComponent) {
    super(0, root, bindingComponent);
    this.imageView = imageView;
    this.titleView = titleView;
    this.dateView = dateView;
  }
}
