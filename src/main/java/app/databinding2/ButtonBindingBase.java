/*
 * Base for bindings whose only exposed view is one Button; the constructor stores it and passes 0
 * as the parent's first argument.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

public abstract class ButtonBindingBase extends databinding.ViewDataBinding
{
    public final Button button;

    public ButtonBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, Button button) {
        super(0, root, bindingComponent);
        this.button = button;


    }



}
