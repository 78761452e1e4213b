/*
 * Binding built from a FrameLayout root that holds a RecyclerView. The one-argument constructor
 * gathers views with i and viewIds. The private constructor casts them, clears the root tag, calls
 * m and then g to mark the binding dirty.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding extends RecyclerBaseBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.root, 1);
		viewIds.put(R.id.recyclerView, 2);
	}

	/**
	 * Begins as -1 with all bits set, and the constructor's g call sets it to 1.
	 */
	public long dirtyFlags = -1L;

	public FrameRecyclerBinding(View view) {
		this(view, databinding.ViewDataBinding.i(view, 3, null, viewIds));
	}

	private FrameRecyclerBinding(View view, Object[] objs) {
		// Slot 2 is passed as the container FrameLayout and slot 1 as the RecyclerView, so the
		// array from i needs at least three entries.
		super(null, view, (FrameLayout) objs[2], (RecyclerView) objs[1]);
		((FrameLayout) objs[0]).setTag(null);
		m(view);
		g();
	}

	@Override
	public final void c() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean f() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void g() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}
		k();
	}

	@Override
	public final boolean j(int index, int fieldId, Object object) {
		return false;
	}
}
