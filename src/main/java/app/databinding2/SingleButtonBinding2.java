/*
 * Abstract base that holds one Button in a public final field and passes a local field count of 0
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class SingleButtonBinding2 extends ViewDataBinding {
  public final Button button;

  public SingleButtonBinding2(DataBindingComponent _bindingComponent, View _root,
      Button button) {
    super(0, _root, _bindingComponent);
    this.button = button;
  }
}
