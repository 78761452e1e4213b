/*
 * Abstract base binding for a property card, holding its banner and two text views plus the bound
 * PropertyData and a dirty-flag word for subclasses to set and read.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import databinding.ViewDataBinding;
import my.com.calmetor.entity.PropertyData;

/** A property card: its banner, its location and its name. Bit 1 of mDirtyFlags is the property. */
public abstract class PropertyItemBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView locationView;
    public final TextView nameView;
    /**
     * Stays null until a subclass or caller assigns it; the constructor never sets it.
     */
    public PropertyData mProperty;
    public long mDirtyFlags;

    public PropertyItemBaseBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
            TextView locationView, TextView nameView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.locationView = locationView;
        this.nameView = nameView;
    }
}
