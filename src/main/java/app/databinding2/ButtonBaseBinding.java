package app.databinding2;

import android.view.View;
import android.widget.Button;

import c0.DataBindingComponent;
import c0.ViewDataBinding;

/**
 * Base that holds a single button. It has no local field slots.
 */
public abstract class ButtonBaseBinding extends ViewDataBinding {

  public final Button button;

  public ButtonBaseBinding(DataBindingComponent bindingComponent, View root, Button button) {
    super(0, root, bindingComponent);
    this.button = button;
  }
}
