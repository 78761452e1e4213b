/*
 * Abstract base binding that keeps two MaterialButtons and two TextViews in final fields, assigned
 * in argument order after zero, the view and the component are passed to the superclass
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBaseBinding extends databinding.ViewDataBinding {

	public final MaterialButton primaryButton;
	public final MaterialButton secondaryButton;
	public final TextView titleView;
	public final TextView subtitleView;

	public DualButtonBaseBinding(androidx.databinding.DataBindingComponent component, View view, MaterialButton primaryButton, MaterialButton secondaryButton, TextView titleView, final TextView subtitleView) {
		super(0, view, component);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}
}
