package app.databinding2;

import android.view.View;

import c0.l_2;

/**
 * Adds no fields; it only forwards its three constructor arguments upward.
 */
public abstract class StubBinding extends l_2 {

    public StubBinding(int localFieldCount, View root_, Object bindingComponent) {
        super(localFieldCount, root_, bindingComponent);
    }
}
