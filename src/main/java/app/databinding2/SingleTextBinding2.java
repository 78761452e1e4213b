/*
 * Binding for a layout with a ConstraintLayout root. The public constructor gathers views through
 * i with viewIds. The private constructor passes zero, the view and null up, clears the root tag,
 * calls m and finishes with g.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleTextBinding2 extends EmptyBaseBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.name, 1);
	}

	/**
	 * Starts at -1 with all bits set, until the constructor's g call sets it to 1.
	 */
	public long dirtyFlags = -1L;

	public SingleTextBinding2(View view) {
		this(view, databinding.ViewDataBinding.i(view, 2, null, viewIds));
	}

	private SingleTextBinding2(View view, Object[] objs) {
		// Only slot 0 is read from the gathered array, as the root whose tag is cleared.
		super(0, view, null);
		((ConstraintLayout) objs[0]).setTag(null);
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
