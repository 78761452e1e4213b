/*
 * Concrete binding over StubBinding that passes its int, view and object through untouched. It
 * tracks changes in a single long guarded by the instance lock: g sets it to 1 before k, c clears
 * it, and f tests it.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleContentBinding extends StubBinding {

	/**
	 * Five layout ids mapped to slots 1 to 5 when the class loads.
	 */
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.button, 1);
		viewIds.put(R.id.title, 2);
		viewIds.put(R.id.subtitle, 3);
		viewIds.put(R.id.name, 4);
		viewIds.put(R.id.description, 5);
	}

	public long dirtyFlags;

	public SimpleContentBinding(int index, View view, Object component) {
		super(index, view, component);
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
