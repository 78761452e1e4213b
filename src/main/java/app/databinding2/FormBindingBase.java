/*
 * Abstract holder for a form layout's toolbar binding and twelve views, each stored once in a
 * final field at construction and never reassigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding
{
    public final ToolbarBinding actionBar;
    public final ConstraintLayout container;
    public final TextInputEditText input1;
    public final TextInputEditText input2;
    public final TextInputEditText input3;
    public final TextInputEditText input4;
    public final TextInputEditText input5;
    public final TextView label;
    public final FrameLayout frame;
    public final AppCompatButton submitButton;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    public FormBindingBase(final DataBindingComponent dataBindingComponent, final View view, final ToolbarBinding actionBar, final ConstraintLayout container, final TextView label, final TextInputEditText input1, final TextInputEditText input2, final TextInputEditText input3, final TextInputEditText input4, final TextInputEditText input5, final TextView text1, final TextView text2, final TextView text3, final FrameLayout frame, final AppCompatButton submitButton) {
        // Passes 1 as the first argument, while the other bases in this package pass 0.
        super(1, view, dataBindingComponent);
        // Fields are assigned by name. The parameter order (label before the inputs, text views
        // before frame and button) differs from the field order above, so callers must follow the
        // parameters.
        this.actionBar = actionBar;
        this.container = container;
        this.label = label;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.frame = frame;
        this.submitButton = submitButton;
    }
}
