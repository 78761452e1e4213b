/*
 * Abstract base binding holding an AppCompatButton and a TextView; the constructor passes zero,
 * the view and the component up, then stores both views in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ButtonTextBaseBinding extends databinding.ViewDataBinding {

	public final AppCompatButton actionButton;
	public final TextView textView;

	public ButtonTextBaseBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatButton appCompatButton, TextView textView1) {
		super(0, view, component);
		this.actionButton = appCompatButton;
		this.textView = textView1;
	}
}
