/*
 * Holds one RecyclerView with no bound data: g() sets the dirty word to 1 and calls k(), f()
 * reports whether it is nonzero, and c() only clears it, so after g() f() stays true until c()
 * runs.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class RecyclerBinding3 extends ViewDataBinding
{
    public static final int sViewsWithIds = 0;
    public final RecyclerView recyclerView;
    public long mDirtyFlags;

    public RecyclerBinding3(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView) {
        super(0, view, dataBindingComponent);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.k();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        // Every field change is ignored.
        return false;
    }
}
