/*
 * Binds a layout whose one TextView is kept by TitleBaseBinding. There is no data variable, so the
 * only state is dirtyFlags: g() sets it to 1 and calls k(), c() clears it without writing any
 * view, f() reports whether it is set, and j() declines every change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TitleBinding2 extends TitleBaseBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362814, 1);
    }

    /**
     * dirtyFlags stays 0 here until g() runs.
     */
    public TitleBinding2(DataBindingComponent bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);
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
