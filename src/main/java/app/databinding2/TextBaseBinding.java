/*
 * Abstract base binding that stores one AppCompatTextView after passing zero, the view and the
 * component to the superclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextBaseBinding extends databinding.ViewDataBinding {

	public final AppCompatTextView textView;
	public static final int mIdleFlag = 0;

	public TextBaseBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView appCompatTextView) {
		super(0, view, component);
		this.textView = appCompatTextView;
	}
}
