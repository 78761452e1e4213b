/*
 * Abstract base holding two Buttons in final fields. ButtonPairBinding passes slot 2 as
 * firstButton and slot 1 as secondButton, matching its id table, where first_button is 2.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;

    public TwoButtonBinding(final DataBindingComponent bindingComponent, final View view, final Button firstButton, final Button secondButton) {
        super(0, view, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
