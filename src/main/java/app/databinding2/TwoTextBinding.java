/*
 * Binding for a ConstraintLayout root with two AppCompatTextViews. The public constructor gathers
 * views through i and viewIds. The private constructor casts slots 1 and 2, clears the root tag,
 * calls m and ends with g.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextBinding extends TwoTextBaseBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.textView, 1);
		viewIds.put(R.id.textView2, 2);
	}
	/**
	 * Starts at -1 with all bits set; the constructor's g call replaces it with 1.
	 */
	public long dirtyFlags = -1L;

	public TwoTextBinding(View view) {
		this(view, databinding.ViewDataBinding.i(view, 3, null, viewIds));
	}

	private TwoTextBinding(View view, Object[] objs) {
		// Reads slots 0 to 2, so the array from i must have at least three entries or the
		// constructor throws.
		super(null, view, (AppCompatTextView) objs[1], (AppCompatTextView) objs[2]);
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
