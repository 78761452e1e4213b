/*
 * Concrete binding over DualButtonBaseBinding that forwards its four views unchanged and keeps a
 * single dirty long: g stores 1 then calls k, c resets it to 0 under the same lock, and f reads it
 * under that lock.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class DualButtonBinding extends DualButtonBaseBinding {

	/**
	 * Five layout ids mapped to slots 1 to 5, filled once in the static block.
	 */
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.button, 1);
		viewIds.put(R.id.title, 2);
		viewIds.put(R.id.name, 3);
		viewIds.put(R.id.subtitle, 4);
		viewIds.put(R.id.description, 5);
	}

	public long dirtyFlags;

	public DualButtonBinding(androidx.databinding.DataBindingComponent component, View view, MaterialButton materialButton1, MaterialButton materialButton2, TextView textView, TextView textView2) {
		super(component, view, materialButton1, materialButton2, textView, textView2);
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
	 * Returns false whatever index, field id or object it receives.
	 */
	@Override
	public final boolean j(int index, int fieldId, Object object) {
		return false;
	}
}
