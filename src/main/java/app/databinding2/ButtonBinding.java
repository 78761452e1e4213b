/*
 * Abstract binding base that keeps one Button reference and passes the root view and optional
 * binding component to BaseBinding with a first argument of 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ButtonBinding extends BaseBinding {
    public final Button actionButton;

    public ButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Button actionButton) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
    } 
}
