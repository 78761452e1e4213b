/*
 * Abstract base that stores an icon ImageView and a MaterialButton as final fields for subclasses
 * such as ButtonCardBinding. It adds nothing beyond the ViewDataBinding constructor call.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
    public final ImageView icon;

    public final MaterialButton button;

    public ImageButtonBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView icon
            , MaterialButton button
    ) {
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.button = button;
    }
}
