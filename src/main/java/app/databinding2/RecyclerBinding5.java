/*
 * Wraps a layout holding only a RecyclerView, which the constructor stores. There is no data
 * variable, so the only state is dirtyFlags: g() sets it to 1 and calls k(), c() clears it and
 * writes nothing, f() reports whether it is set, and j() reports every change as unhandled.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class RecyclerBinding5 extends ViewDataBinding {
    public static final int viewIndexes;
    public long dirtyFlags;
    public final RecyclerView recyclerView;

    static {
        viewIndexes = 0;
    }

    /**
     * dirtyFlags keeps its default of 0 until g() is called.
     */
    public RecyclerBinding5(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, dataBindingComponent);
        this.recyclerView = recyclerView;
    }

    @Override // databinding.ViewDataBinding
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // databinding.ViewDataBinding
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // databinding.ViewDataBinding
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }

    @Override // databinding.ViewDataBinding
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
