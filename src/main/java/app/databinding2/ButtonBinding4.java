/*
 * Binding for a layout with a ConstraintLayout root and one Button. The public constructor
 * collects views through the inherited i call using the viewIds table. The private constructor
 * then wires them, clears the root's tag, calls m and marks the binding dirty through g.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonBinding4 extends ButtonBaseBinding2 {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.button5, 1);
	}

	/**
	 * Starts at -1 with all bits set; the constructor's g call then replaces it with 1.
	 */
	public long mDirtyFlags = -1;

	public ButtonBinding4(View view) {
		this(view, databinding.ViewDataBinding.i(view, 2, null, viewIds));
	}

	private ButtonBinding4(View view, Object[] objs) {
		// Slot 1 is cast to Button and slot 0 to ConstraintLayout, so the array from i must hold
		// at least two entries.
		super(null, view, (Button) objs[1]);
		((ConstraintLayout) objs[0]).setTag(null);
		m(view);
		g();
	}

	@Override
	public final void c() {
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean f() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void g() {
		synchronized(this) {
			this.mDirtyFlags = 1L;
		}
		k();
	}

	@Override
	public final boolean j(int index, int fieldId, Object object) {
		return false;
	}
}
