/*
 * Abstract dialog base holding a positive button, a negative button and a message view. All three
 * are final and set once from the constructor arguments, in that order.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;

public abstract class DialogButtonsBinding extends BaseBinding {
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final TextView messageView;

    public DialogButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatButton positiveButton, AppCompatButton negativeButton, TextView messageView) {
        // The first base argument is 0, the same literal most bindings here pass.
        super(0, root, bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageView = messageView;
    } 
}
