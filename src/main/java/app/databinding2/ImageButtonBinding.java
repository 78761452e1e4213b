package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import c0.d_2;
import c0.l_2;

/**
 * Holds the icon and button views for subclasses; both are fixed at construction and never
 * reassigned.
 */
public abstract class ImageButtonBinding extends l_2 {
    public final ImageView icon;

    public final MaterialButton button;

    public ImageButtonBinding(d_2 _bindingComponent, View _root
            , ImageView icon
            , MaterialButton button
    ) {
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.button = button;
    }
}
