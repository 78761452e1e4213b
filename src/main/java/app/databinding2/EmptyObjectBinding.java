package app.databinding2;

import android.view.View;

import c0.l_2;

/**
 * Adds no views. It only forwards the field count, root and component.
 */
public abstract class EmptyObjectBinding extends l_2 {
    public static final int sDefaultFlag = 0;

    public EmptyObjectBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
