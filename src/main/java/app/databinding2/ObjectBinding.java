package app.databinding2;

import android.view.View;

import databinding.ViewDataBinding;

/**
 * Passes all three arguments through. Unlike most bindings here, the component is typed Object,
 * not DataBindingComponent.
 */
public abstract class ObjectBinding extends ViewDataBinding {
    public ObjectBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
