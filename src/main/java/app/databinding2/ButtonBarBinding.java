/*
 * Holds the message's views in public final fields that the constructor sets once. It binds no
 * variables, so whatever the views show is written by the code that owns the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

/**
 * A message with an icon, a title and a row of two buttons.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final LinearLayout buttonRow;
    public final TextView titleView;

    /**
     * primaryButton and secondaryButton are both AppCompatButton, so only their argument order
     * decides which field gets which button.
     */
    public ButtonBarBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, AppCompatButton primaryButton, AppCompatButton secondaryButton, LinearLayout buttonRow, TextView titleView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonRow = buttonRow;
        this.titleView = titleView;
    }
}
