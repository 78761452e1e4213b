/*
 * Holds the login screen's views for the code that drives them, and declares no bound variables
 * and no binding pass of its own. A subclass or factory hands every view to the constructor, which
 * stores each one in a public final field. Callers therefore reach the views directly, and none
 * can be replaced afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import databinding.ViewDataBinding;

/**
 * The login screen: email and password inputs, the login, biometric, sign-up and forgot-password
 * controls, and the progress overlay.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final ConstraintLayout contentView;
    public final TextInputLayout emailLayout;
    public final TextView signUpText;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final ImageView biometricButton;
    public final AppCompatButton signUpButton;
    public final AppCompatButton loginButton;
    public final FrameLayout progressView;
    public final TextView forgotPasswordButton;

    /**
     * Arguments are stored by position, and several share a type: emailInput and passwordInput are
     * both TextInputEditText, and signUpButton and loginButton are both AppCompatButton. Passing
     * either pair swapped compiles and silently crosses the fields.
     */
    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout contentView, TextInputLayout emailLayout, TextView signUpText, TextInputEditText emailInput, TextInputEditText passwordInput, ImageView biometricButton, AppCompatButton signUpButton, AppCompatButton loginButton, FrameLayout progressView, TextView forgotPasswordButton) {
        super(0, root, bindingComponent);
        this.contentView = contentView;
        this.emailLayout = emailLayout;
        this.signUpText = signUpText;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.biometricButton = biometricButton;
        this.signUpButton = signUpButton;
        this.loginButton = loginButton;
        this.progressView = progressView;
        this.forgotPasswordButton = forgotPasswordButton;
    }
}
