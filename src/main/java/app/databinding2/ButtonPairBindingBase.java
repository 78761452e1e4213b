package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Base holding two buttons; subclasses own the binding logic.
 */
public abstract class ButtonPairBindingBase extends c0.l_2 {

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public ButtonPairBindingBase(c0.d_2 bindingContext, View root, AppCompatButton firstButton, AppCompatButton secondButton) {
        super(0, root, bindingContext);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
