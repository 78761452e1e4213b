/*
 * Abstract base for a thumbnail row that keeps an icon, title and subtitle TextViews, and a
 * mutable PropertyItem model field for subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.model.PropertyItem;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ThumbnailTextBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public PropertyItem model;

    public final AppCompatImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Parameters run title, subtitle, icon and then the component, unlike the field order, so
     * callers must pass them in this sequence.
     */
    public ThumbnailTextBinding(View _root
            , TextView titleText
            , TextView subtitleText
            , AppCompatImageView iconImage
            , DataBindingComponent _bindingComponent
    ) {
        super(0, _root, _bindingComponent);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
