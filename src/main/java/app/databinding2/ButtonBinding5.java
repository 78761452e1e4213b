/*
 * Abstract base that holds one Button and passes a local field count of 0 to ViewDataBinding; the
 * static block sets DEFAULT_VALUE to 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ButtonBinding5 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button button;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonBinding5(DataBindingComponent _bindingComponent, View _root,
      Button button) {
    super(0, _root, _bindingComponent);
    this.button = button;
  }
}
