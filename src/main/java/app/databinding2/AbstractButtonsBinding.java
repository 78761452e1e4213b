/*
 * Holds the five views of a layout with two buttons, an image, a text view and a frame in final
 * public fields. A subclass constructor hands them in, and ButtonGroupBinding is one such
 * subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class AbstractButtonsBinding extends databinding.ViewDataBinding {
  public final AppCompatButton positiveButton;
  public final ImageView image;
  public final AppCompatButton negativeButton;
  public final TextView textView;
  public final FrameLayout container;

  public AbstractButtonsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatButton positiveButton, ImageView image, AppCompatButton negativeButton,
      TextView textView, FrameLayout container) {
    // Zero local fields are declared, so nothing observed is tracked at this level.
    super(0, _root, _bindingComponent);
    this.positiveButton = positiveButton;
    this.image = image;
    this.negativeButton = negativeButton;
    this.textView = textView;
    this.container = container;
  }
}
