/*
 * Abstract pass-through base that forwards its three constructor arguments unchanged to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import databinding.ViewDataBinding;

public abstract class StubBinding extends ViewDataBinding {

    public StubBinding(int localFieldCount, View root_, Object bindingComponent) {
        super(localFieldCount, root_, bindingComponent);
    }
}
