/*
 * Base binding for a property item row: image and icon views, a frame container, a rounded
 * progress bar and a nested RecyclerView, plus a model field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class PropertyItemBaseBinding2 extends ViewDataBinding {

  public app.model.PropertyItem mItemModel;

  public final ImageView imageView;

  public final FrameLayout container;

  public final ImageView iconView;

  public final RoundCornerProgressBar progressBar;

  public final RecyclerView recyclerView;

  public PropertyItemBaseBinding2(DataBindingComponent bindingComponent, View root,
      ImageView imageView, FrameLayout container, ImageView iconView,
      RoundCornerProgressBar progressBar, RecyclerView recyclerView) {
    super(0, root, bindingComponent);
    this.imageView = imageView;
    this.container = container;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * The abstract entry point for supplying a PropertyItem; this base keeps no dirty flags of its
   * own.
   */
  public abstract void setItem(app.model.PropertyItem item);
}
