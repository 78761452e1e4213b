/*
 * Abstract base for a property type item that holds a card, an icon and a checked text view, plus
 * a mutable PropertyType field.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import my.com.calmetor.entity.PropertyType;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;

public abstract class PropertyTypeItemBinding extends BaseBinding {
    public final CardView cardView;
    public final ImageView iconView;
    public final CheckedTextView checkedView;

    /**
     * Mutable and not set by the constructor, so it is null until assigned.
     */
    @Nullable
    public PropertyType propertyType;

    /**
     * Passed as the first base argument, with the value 0 like the other bindings here.
     */
    public static final int defaultState = 0;
    public PropertyTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, CardView cardView, ImageView iconView, CheckedTextView checkedView) {
        super(defaultState, root, bindingComponent);
        this.cardView = cardView;
        this.iconView = iconView;
        this.checkedView = checkedView;
    } 
}
