/*
 * Abstract binding base that keeps only the button view handed in by a subclass, passing 0 and the
 * root up to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ButtonBinding6 extends ViewDataBinding {

    public final AppCompatButton button;

    public ButtonBinding6(DataBindingComponent bindingComponent, View root_,
                          AppCompatButton button) {
        super(0, root_, bindingComponent);
        this.button = button;
    }
}
