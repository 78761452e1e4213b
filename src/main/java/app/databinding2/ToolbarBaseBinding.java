/*
 * Holds one TextView, fixed in the constructor, that ContainerBinding fills from slot 1 of its
 * bindings array; with no data variable, it passes 0 as the first argument to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public static final int viewIndexes;
    public final TextView titleView;

    static {
        viewIndexes = 0;
    }

    public ToolbarBaseBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(0, view, dataBindingComponent);
        this.titleView = textView;
    }
}
