/*
 * Binding for a card with a cover ImageView, a RoundCornerProgressBar and a WebView, which it
 * passes on to WebContentBaseBinding. Its own code only tracks a dirty long: g sets it to 1 before
 * calling k, c clears it, and f tests it for nonzero, all under the instance lock.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public final class CardProgressBinding extends WebContentBaseBinding {

	/**
	 * Maps three layout ids to slots 1 to 3 when the class loads.
	 */
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.cover, 1);
		viewIds.put(R.id.progress, 2);
		viewIds.put(R.id.webView, 3);
	}
	/**
	 * Left at 0 by the constructor, so f is false until g runs.
	 */
	public long dirtyFlags;

	public CardProgressBinding(androidx.databinding.DataBindingComponent component, View view, ImageView imageView, RoundCornerProgressBar roundCornerProgressBar, WebView webView) {
		super(component, view, imageView, roundCornerProgressBar, webView);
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
	public final boolean j(int index, int fieldId, Object o) {
		return false;
	}
}
