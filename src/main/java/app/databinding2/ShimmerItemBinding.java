/*
 * Concrete binding over ShimmerLoadingBaseBinding that forwards a ShimmerFrameLayout and keeps one
 * dirty long. g sets it to 1 before calling k, c resets it to 0, and f reports whether it is
 * nonzero, all under the instance lock.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerItemBinding extends ShimmerLoadingBaseBinding {

	/**
	 * Seven layout ids mapped to slots 1 to 7 when the class loads.
	 */
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.paid, 1);
		viewIds.put(R.id.logo, 2);
		viewIds.put(R.id.cta, 3);
		viewIds.put(R.id.name, 4);
		viewIds.put(R.id.paragraph, 5);
		viewIds.put(R.id.href, 6);
		viewIds.put(R.id.shimmerLayout, 7);
	}
	/**
	 * Left at 0 because the constructor does not call g.
	 */
	public long dirtyFlags;

	public ShimmerItemBinding(androidx.databinding.DataBindingComponent component, View view, ShimmerFrameLayout shimmerFrameLayout) {
		super(component, view, shimmerFrameLayout);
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
