package app.databinding2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import c0.d_2;
import c0.l_2;

/**
 * Holds a button and two text views with no entity field. The subclass writes nothing into them.
 */
public abstract class ContactBindingBase extends l_2 {

    public final MaterialButton actionButton;
    public final TextView titleView;
    public final TextView subtitleView;

    public ContactBindingBase(d_2 bindingComponent, View view, MaterialButton actionButton, TextView titleView, TextView subtitleView) {
        super(0, view, bindingComponent);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
