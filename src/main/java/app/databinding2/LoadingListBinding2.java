/*
 * Concrete binding over LoadingListBaseBinding that forwards the five views unchanged and keeps a
 * single dirty long. g sets the long to 1 before calling k, c resets it to 0, and f checks it,
 * each step synchronized on the instance.
 */
package app.databinding2;

import my.com.calmetor.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import my.com.calmetor.widget.LoadingView;

public final class LoadingListBinding2 extends LoadingListBaseBinding {

	/**
	 * Five layout ids mapped to slots 1 to 5 when the class loads.
	 */
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.cover, 1);
		viewIds.put(R.id.caption, 2);
		viewIds.put(R.id.message, 3);
		viewIds.put(R.id.button6, 4);
		viewIds.put(R.id.loadingView, 5);
	}

	/**
	 * Zero after construction, because no constructor here calls g.
	 */
	public long dirtyFlags;

	public LoadingListBinding2(androidx.databinding.DataBindingComponent component, View view, ImageView imageView, TextView textView, LoadingView loadingView, MaterialButton materialButton, RecyclerView recyclerView) {
		super(component, view, imageView, textView, loadingView, materialButton, recyclerView);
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
