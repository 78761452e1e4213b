/*
 * Abstract base binding holding two AppCompatTextViews in final fields, set in argument order
 * after zero, the view and the component are passed to the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TwoTextBaseBinding extends databinding.ViewDataBinding {

	public final AppCompatTextView firstTextView;
	public final AppCompatTextView secondTextView;
	public static final int mIdleFlag = 0;

	public TwoTextBaseBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
		super(0, view, component);
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
	}
}
