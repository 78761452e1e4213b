/*
 * Abstract base binding for a scrolling form: its constructor only stores the views it is handed,
 * already found by the caller, in public final fields, so subclasses and screens read the inputs,
 * buttons, title and loading frame straight from the binding without looking them up again.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

/**
 * A scrolling form of three inputs with a submit and a close button.
 */
public abstract class ScrollFormBindingBase extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final ImageView closeButton;
    public final LinearLayout formLayout;
    public final ScrollView scrollView;
    /**
     * The three EditText fields are separate arguments of the same type, so a caller that swaps
     * two of them in the constructor call gets no compile error.
     */
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText mobileInput;
    public final FrameLayout loadingView;
    public final AppCompatButton cancelButton;
    public final TextView titleText;

    /**
     * Each argument goes into the field of the same role, in the same order; the fields are final,
     * so a view reference cannot be replaced after construction.
     */
    public ScrollFormBindingBase(DataBindingComponent bindingComponent, View root, AppCompatButton submitButton, ImageView closeButton, LinearLayout formLayout, ScrollView scrollView, EditText nameInput, EditText emailInput, EditText mobileInput, FrameLayout loadingView, AppCompatButton cancelButton, TextView titleText) {
        super(0, root, bindingComponent);
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.formLayout = formLayout;
        this.scrollView = scrollView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.loadingView = loadingView;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
    }
}
