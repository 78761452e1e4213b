/*
 * Concrete binding over ButtonTextBaseBinding whose dirty state lives in one long: g sets it to 1
 * and then calls k, c resets it to 0, and f reports true while it is nonzero, each under the
 * instance lock.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class ButtonTextBinding extends ButtonTextBaseBinding {

	/**
	 * Filled once when the class loads, with four layout ids mapped to slots 1 to 4.
	 */
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.name, 1);
		viewIds.put(R.id.description, 2);
		viewIds.put(R.id.button2, 3);
		viewIds.put(R.id.title, 4);
	}

	/**
	 * Stays 0 after construction because no constructor here calls g, so f returns false until g
	 * runs.
	 */
	public long dirtyFlags;

	public ButtonTextBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatButton appCompatButton, TextView textView1) {
		super(component, view, appCompatButton, textView1);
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
	 * Returns false for every index, field id and object, and sets no flag.
	 */
	@Override
	public final boolean j(int index, int fieldId, Object object) {
		return false;
	}
}
