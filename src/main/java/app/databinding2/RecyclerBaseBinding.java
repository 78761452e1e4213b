/*
 * Abstract base binding holding a FrameLayout container and a RecyclerView, which
 * FrameRecyclerBinding fills from its gathered view slots; the constructor first passes zero, the
 * view and the component up.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends databinding.ViewDataBinding {

	public final FrameLayout containerLayout;
	public final RecyclerView recyclerView;

	public RecyclerBaseBinding(androidx.databinding.DataBindingComponent component, View view, FrameLayout containerLayout, RecyclerView recyclerView) {
		super(0, view, component);
		this.containerLayout = containerLayout;
		this.recyclerView = recyclerView;
	}
}
