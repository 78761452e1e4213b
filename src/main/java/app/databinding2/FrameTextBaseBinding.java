/*
 * Abstract base binding that stores a FrameLayout and a TextView in final fields after passing
 * zero, the view and the component to its superclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FrameTextBaseBinding extends databinding.ViewDataBinding {

	public final FrameLayout containerLayout;
	public final TextView bodyText;
	public static final int mIdleFlag = 0;

	public FrameTextBaseBinding(androidx.databinding.DataBindingComponent component, View view, FrameLayout containerLayout, TextView bodyText) {
		super(0, view, component);
		this.containerLayout = containerLayout;
		this.bodyText = bodyText;
	}
}
