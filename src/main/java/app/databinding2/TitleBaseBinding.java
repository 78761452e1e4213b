/*
 * Holds a single TextView fixed in the constructor and passes 0 as the first argument to
 * ViewDataBinding, for subclasses such as TitleBinding2 that have no data variable.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public final TextView titleView;

    public TitleBaseBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(0, view, dataBindingComponent);
        this.titleView = textView;
    }
}
