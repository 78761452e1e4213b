/*
 * Base binding for a view with two AppCompat buttons. The constructor passes the root view and
 * binding context to databinding.ViewDataBinding and keeps both buttons as final public fields
 * that callers read directly.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ButtonPairBindingBase extends databinding.ViewDataBinding {

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public ButtonPairBindingBase(androidx.databinding.DataBindingComponent bindingContext, View root, AppCompatButton firstButton, AppCompatButton secondButton) {
        super(0, root, bindingContext);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
