/*
 * Abstract base that forwards the local field count, root view and component object unchanged to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

  public ContainerBaseBinding(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
  }
}
