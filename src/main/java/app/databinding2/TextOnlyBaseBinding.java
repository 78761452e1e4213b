package app.databinding2;

import android.view.View;
import android.widget.TextView;

/**
 * Base for one plain TextView, set once in the constructor.
 */
public abstract class TextOnlyBaseBinding extends c0.l_2 {

	public final TextView textView;

	public TextOnlyBaseBinding(c0.d_2 component, View view, TextView textView) {
		super(0, view, component);
		this.textView = textView;
	}
}
