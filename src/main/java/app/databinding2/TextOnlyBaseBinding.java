/*
 * Abstract base binding keeping one TextView, assigned after zero, the view and the component
 * reach the superclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

public abstract class TextOnlyBaseBinding extends databinding.ViewDataBinding {

	public final TextView textView;

	public TextOnlyBaseBinding(androidx.databinding.DataBindingComponent component, View view, TextView textView) {
		super(0, view, component);
		this.textView = textView;
	}
}
