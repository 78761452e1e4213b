/*
 * Abstract base binding that holds one Button, after passing zero, the given view and the
 * component to the superclass constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

public abstract class ButtonBaseBinding2 extends databinding.ViewDataBinding {

	public final Button actionButton;
	public static final int mIdleFlag = 0;

	public ButtonBaseBinding2(androidx.databinding.DataBindingComponent component, View view, Button actionButton) {
		super(0, view, component);
		this.actionButton = actionButton;
	}
}
