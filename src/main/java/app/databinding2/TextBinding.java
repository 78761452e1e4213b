/*
 * Abstract holder for a single TextView fixed at construction, with a local field count of 0
 * passed to ViewDataBinding; the static block sets DEFAULT_VALUE to 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView) {
    super(0, _root, _bindingComponent);
    this.textView = textView;
  }
}
