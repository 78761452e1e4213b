/*
 * Binding for a ConstraintLayout root that exposes one AppCompatTextView through TextBaseBinding.
 * The public constructor gathers views through i and viewIds. The private constructor takes slot
 * 2, clears the root tag, calls m and ends with g.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextLabelBinding extends TextBaseBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.textView16, 1);
		viewIds.put(R.id.textView15, 2);
	}

	/**
	 * Begins at -1 with all bits set, and becomes 1 when the constructor calls g.
	 */
	public long dirtyFlags = -1L;

	public TwoTextLabelBinding(View view) {
		this(view, databinding.ViewDataBinding.i(view, 3, null, viewIds));
	}

	private TwoTextLabelBinding(View view, Object[] objs) {
		// Slot 2 becomes the text view and slot 0 the root, so the array from i must hold at least
		// three entries.
		super(null, view, (AppCompatTextView) objs[2]);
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
