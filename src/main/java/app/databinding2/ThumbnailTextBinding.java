package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import model.PropertyItem;
import c0.d_2;
import c0.l_2;

public abstract class ThumbnailTextBinding extends l_2 {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Assigning this field raises no dirty bit by itself.
     */
    public PropertyItem model;

    public final AppCompatImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Title and subtitle come before the icon in the arguments, unlike the field order, so callers
     * must match this order.
     */
    public ThumbnailTextBinding(View _root
            , TextView titleText
            , TextView subtitleText
            , AppCompatImageView iconImage
            , d_2 _bindingComponent
    ) {
        super(0, _root, _bindingComponent);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
