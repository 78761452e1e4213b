/*
 * Abstract base for a form layout with an included toolbar binding, a container, a text field, a
 * frame and a button. The constructor takes editText, frameLayout and enquireButton in that order,
 * which differs from the field order, so subclasses such as ContactFormBinding must pass the views
 * by parameter position.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ProfileFormBinding2 extends ViewDataBinding {

    /**
     * Must be non-null in subclasses that mirror g(), f() and c() onto it, as ContactFormBinding
     * does.
     */
    public final ToolbarBinding actionBar;

    public final ConstraintLayout layoutContainer;

    public final AppCompatButton enquireButton;

    public final TextInputEditText editText;

    public final FrameLayout frameLayout;

    public ProfileFormBinding2(DataBindingComponent bindingComponent, View root_,
                               ToolbarBinding actionBar, ConstraintLayout layoutContainer, TextInputEditText editText,
                               FrameLayout frameLayout, AppCompatButton enquireButton) {
        super(1, root_, bindingComponent);
        this.actionBar = actionBar;
        this.layoutContainer = layoutContainer;
        this.enquireButton = enquireButton;
        this.editText = editText;
        this.frameLayout = frameLayout;
    }
}
