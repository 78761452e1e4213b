/*
 * Abstract holder for a property row whose name, value and icon views are fixed at construction,
 * with a local field count of 0 and DEFAULT_VALUE set to 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import my.com.calmetor.entity.PropertyData;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class PropertyItemBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView iconView;

  public final TextView nameView;

  public final TextView valueView;

  /**
   * The constructor does not set this, so it stays null until a caller assigns it.
   */
  public PropertyData propertyData;

  static {
    DEFAULT_VALUE = 0;
  }

  public PropertyItemBinding2(View _root, TextView nameView,
      TextView valueView, AppCompatImageView iconView, DataBindingComponent _bindingComponent) {
    super(0, _root, _bindingComponent);
    this.nameView = nameView;
    this.iconView = iconView;
    this.valueView = valueView;
  }
}
