package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a frame container and a recycler view, both fixed after construction.
 */
public abstract class RecyclerBaseBinding extends c0.l_2 {

	public final FrameLayout containerLayout;
	public final RecyclerView recyclerView;

	public RecyclerBaseBinding(c0.d_2 component, View view, FrameLayout containerLayout, RecyclerView recyclerView) {
		super(0, view, component);
		this.containerLayout = containerLayout;
		this.recyclerView = recyclerView;
	}
}
