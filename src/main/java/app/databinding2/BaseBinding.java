package app.databinding2;

import android.view.View;

public abstract class BaseBinding extends databinding.ViewDataBinding {
  /**
   * The binding component is typed Object and passed to databinding.ViewDataBinding unchanged.
   */
  public BaseBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
