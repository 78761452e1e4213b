/*
 * Abstract base binding for a list screen with an icon, a title, a LoadingView, a MaterialButton
 * and a RecyclerView. The constructor hands zero, the view and the component to the superclass,
 * then fills the five final fields in argument order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import my.com.calmetor.widget.LoadingView;

public abstract class LoadingListBaseBinding extends databinding.ViewDataBinding {

	public final ImageView iconView;
	public final TextView titleView;
	public final LoadingView loadingView;
	public final MaterialButton actionButton;
	public final RecyclerView recyclerView;

	public LoadingListBaseBinding(androidx.databinding.DataBindingComponent component, View view, ImageView imageView, TextView textView, LoadingView loadingView, MaterialButton materialButton, RecyclerView recyclerView) {
		super(0, view, component);
		this.iconView = imageView;
		this.titleView = textView;
		this.loadingView = loadingView;
		this.actionButton = materialButton;
		this.recyclerView = recyclerView;
	}
}
