/*
 * Binding for a single TextView that holds its own dirty long: the constructor leaves it 0, g sets
 * it to 1 and calls k, c clears it, and f reports whether it is nonzero, each under the instance
 * lock.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

public final class LabelBinding extends databinding.ViewDataBinding {

	public final TextView labelView;
	public long dirtyFlags;
	public static final int mIdleFlag = 0;

	public LabelBinding(androidx.databinding.DataBindingComponent component, View view, TextView textView) {
		super(0, view, component);
		this.labelView = textView;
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

	/**
	 * Ignores all arguments and returns false.
	 */
	@Override
	public final boolean j(int index, int fieldId, Object object) {
		return false;
	}
}
