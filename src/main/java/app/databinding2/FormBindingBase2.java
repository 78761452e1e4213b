/*
 * Holds the views of a form screen: a toolbar binding, three text inputs, a submit button, a
 * linear container and a frame layout. The fields are final and set once by the constructor. The
 * two getters return the frame and the second input under other names, so callers that use either
 * name reach the same view.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class FormBindingBase2
  extends ViewDataBinding
{
  public final LinearLayout container;
  public final TextInputEditText firstInput;
  public final FrameLayout frameLayout;
  public final TextInputEditText secondInput;
  public final Button submitButton;
  public final TextInputEditText thirdInput;
  public final ToolbarBinding toolbarBinding;

  /** The frame shown over the form while it is sent. */
  public FrameLayout getProgressView() {
    return frameLayout;
  }

  /** The new password, on the change-password form. */
  public TextInputEditText getEtNewPassword() {
    return secondInput;
  }

  /**
   * The inputs are assigned in parameter order, so whichever view a subclass passes second becomes
   * secondInput, the view that getEtNewPassword() returns.
   */
  public FormBindingBase2(DataBindingComponent paramDataBindingComponent, View paramView, ToolbarBinding paramToolbarBinding, Button paramButton, LinearLayout paramLinearLayout, TextInputEditText paramTextInputEditText1, TextInputEditText paramTextInputEditText2, TextInputEditText paramTextInputEditText3, FrameLayout paramFrameLayout)
  {
    super(1, paramView, paramDataBindingComponent);
    this.toolbarBinding = paramToolbarBinding;
    this.submitButton = paramButton;
    this.container = paramLinearLayout;
    this.firstInput = paramTextInputEditText1;
    this.secondInput = paramTextInputEditText2;
    this.thirdInput = paramTextInputEditText3;
    this.frameLayout = paramFrameLayout;
  }
}
