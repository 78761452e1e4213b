/*
 * Abstract base with no views that forwards its field count, root view and untyped component
 * unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import databinding.ViewDataBinding;

public abstract class EmptyObjectBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;

    public EmptyObjectBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
