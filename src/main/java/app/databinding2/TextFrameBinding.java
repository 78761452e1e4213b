/*
 * Abstract base that keeps one TextView in a final field and declares zero local fields;
 * EmptyStateBinding supplies the view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

public abstract class TextFrameBinding extends databinding.ViewDataBinding {
  public static final int sIncludes;

  public final TextView textView;
  static {
    sIncludes = 0;
  }

  public TextFrameBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView textView) {
    super(0, _root, _bindingComponent);
    this.textView = textView;
  }
}
