/*
 * Base binding for a layout with a single Button, exposed as a final field, that declares zero
 * local fields to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

  public final Button button;

  public ButtonBaseBinding(DataBindingComponent bindingComponent, View root, Button button) {
    super(0, root, bindingComponent);
    this.button = button;
  }
}
