/*
 * Abstract base that passes its local field count, root view and binding component straight to
 * ViewDataBinding; DEFAULT_VALUE is 0.
 */
package app.databinding2;

import android.view.View;

import databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public PlaceholderBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
