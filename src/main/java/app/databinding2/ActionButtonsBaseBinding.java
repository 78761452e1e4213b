/*
 * Holds the views of a two-button action bar as public final fields: a LinearLayout, a FrameLayout
 * and two AppCompatButtons, each assigned once from the constructor arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ActionButtonsBaseBinding extends ViewDataBinding {

  public final LinearLayout linearLayout;

  public final AppCompatButton secondButton;

  public final FrameLayout frameLayout;

  public final AppCompatButton firstButton;

  public ActionButtonsBaseBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout linearLayout, AppCompatButton secondButton,
      FrameLayout frameLayout, AppCompatButton firstButton) {
    // Zero is the local field count, which matches j in the concrete subclass reporting no field
    // changes.
    super(0, root, bindingComponent);
    this.linearLayout = linearLayout;
    this.secondButton = secondButton;
    this.frameLayout = frameLayout;
    this.firstButton = firstButton;
  }
}
