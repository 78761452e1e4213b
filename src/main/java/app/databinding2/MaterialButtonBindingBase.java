/*
 * Base for bindings that expose a single MaterialButton; the constructor stores it and passes 0 as
 * the parent's first argument, as the other single-view bases do.
 */
package app.databinding2;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBindingBase extends databinding.ViewDataBinding
{
    public static final int NO_ID = 0;
    public final MaterialButton button;

    public MaterialButtonBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialButton button) {
        super(0, root, bindingComponent);
        this.button = button;


    }



}
