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
	 * -1 sets every bit until the constructor's g() resets the flags to 1.
	 */
	public long dirtyFlags = -1L;

	public FrameRecyclerBinding(View view) {
		// Three slots. Slot 0 is cast to the root FrameLayout, and the other two come from
		// viewIds.
		this(view, databinding.ViewDataBinding.mapBindings(view, 3, null, viewIds));
	}

	private FrameRecyclerBinding(View view, Object[] objs) {
		super(null, view, (FrameLayout) objs[2], (RecyclerView) objs[1]);
		((FrameLayout) objs[0]).setTag(null);
		setRootTag(view);
		// The new binding starts dirty so the first pass runs.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int index, int fieldId, Object object) {
		return false;
	}
}
