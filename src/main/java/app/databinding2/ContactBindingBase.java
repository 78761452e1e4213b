/*
 * Abstract holder for the button and two text views of a contact layout, assigned once in the
 * constructor and exposed as final fields for ContactBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ContactBindingBase extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView titleView;
    public final TextView subtitleView;

    public ContactBindingBase(DataBindingComponent bindingComponent, View view, MaterialButton actionButton, TextView titleView, TextView subtitleView) {
        // Passes 0 to ViewDataBinding, where the bases whose subclasses handle localFieldId 0 in
        // j() pass 1.
        super(0, view, bindingComponent);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
