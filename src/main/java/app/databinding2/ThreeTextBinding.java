/*
 * Abstract holder for three text views, date, name and status, fixed at construction with a local
 * field count of 0; DEFAULT_VALUE is 0.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import callback.CallbackAdapter;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView dateView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView statusView;

  /**
   * The constructor does not set this, so it is null until a caller assigns it.
   */
  public CallbackAdapter viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ThreeTextBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView dateView, AppCompatTextView nameView, AppCompatTextView statusView) {
    super(0, _root, _bindingComponent);
    this.dateView = dateView;
    this.nameView = nameView;
    this.statusView = statusView;
  }
}
