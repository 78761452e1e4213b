/*
 * Base binding for a property item. It holds a mutable PropertyData and stores four text views and
 * an AppCompatImageView as final fields set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import my.com.calmetor.entity.PropertyData;

public abstract class PropertyBindingBase extends databinding.ViewDataBinding {

    public static final int NO_ID = 0;

    public PropertyData property;

    public final TextView nameText;

    public final AppCompatImageView imageView;

    public final TextView locationText;

    public final TextView priceText;

    public final TextView typeText;

    /**
     * Parameter order differs from field order: the image view comes after the four text views,
     * and the binding context comes last.
     */
    public PropertyBindingBase(View root, TextView nameText, TextView locationText, TextView priceText, TextView typeText, AppCompatImageView imageView, androidx.databinding.DataBindingComponent bindingContext) {
        super(0, root, bindingContext);
        this.nameText = nameText;
        this.imageView = imageView;
        this.locationText = locationText;
        this.priceText = priceText;
        this.typeText = typeText;
    }
}
