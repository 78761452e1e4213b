/*
 * Concrete binding over FrameTextBaseBinding that forwards its layout and text view. It tracks
 * changes in one long guarded by the instance lock: g sets it to 1 and calls k, c resets it to 0,
 * and f tests it for nonzero.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameTextBinding extends FrameTextBaseBinding {

	/**
	 * Two layout ids mapped to slots 1 and 2 when the class loads.
	 */
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.paid, 1);
		viewIds.put(R.id.label, 2);
	}

	public long dirtyFlags;

	public FrameTextBinding(androidx.databinding.DataBindingComponent component, View view, FrameLayout layout, TextView textView) {
		super(component, view, layout, textView);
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
