/*
 * Holds the views of a choice layout: two material buttons, a check box, an icon, a title and the
 * linear layout around them. All of them are final and set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ChoiceButtonsBindingBase
  extends ViewDataBinding
{
  public final MaterialCheckBox checkBox;
  public final LinearLayout container;
  public final MaterialButton firstButton;
  public final ImageView iconView;
  public final MaterialButton secondButton;
  public final TextView titleView;

  /**
   * The views arrive as first button, second button, check box, icon, container, then title, which
   * is not the field order, so a subclass must pass them in exactly this sequence.
   */
  public ChoiceButtonsBindingBase(DataBindingComponent paramDataBindingComponent, View paramView, MaterialButton paramMaterialButton1, MaterialButton paramMaterialButton2, MaterialCheckBox paramMaterialCheckBox, ImageView paramImageView, LinearLayout paramLinearLayout, TextView paramTextView)
  {
    super(0, paramView, paramDataBindingComponent);
    this.firstButton = paramMaterialButton1;
    this.secondButton = paramMaterialButton2;
    this.checkBox = paramMaterialCheckBox;
    this.iconView = paramImageView;
    this.container = paramLinearLayout;
    this.titleView = paramTextView;
  }
}
