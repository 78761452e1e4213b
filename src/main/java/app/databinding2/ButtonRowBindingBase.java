/*
 * Base binding that passes the root view and binding context upward and stores a TextView label
 * and an action Button as final public fields for subclasses and callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonRowBindingBase extends databinding.ViewDataBinding {

    public final TextView labelText;

    public final Button actionButton;

    public ButtonRowBindingBase(androidx.databinding.DataBindingComponent bindingContext, View root, TextView labelText, Button actionButton) {
        super(0, root, bindingContext);
        this.labelText = labelText;
        this.actionButton = actionButton;
    }
}
