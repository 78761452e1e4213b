package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Base holding a label and one action button; ButtonRowBinding supplies the flag handling.
 */
public abstract class ButtonRowBindingBase extends c0.l_2 {

    public final TextView labelText;

    public final Button actionButton;

    public ButtonRowBindingBase(c0.d_2 bindingContext, View root, TextView labelText, Button actionButton) {
        super(0, root, bindingContext);
        this.labelText = labelText;
        this.actionButton = actionButton;
    }
}
