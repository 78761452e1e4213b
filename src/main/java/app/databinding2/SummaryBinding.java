/*
 * Binds a layout of three TextViews that the caller passes in and that are handed to
 * ThreeLabelBinding; nothing is bound to them here. The flags follow the same cycle as the other
 * bindings without data: g() sets 1 and calls k(), c() clears them without writing a view, f()
 * reports them, and j() declines every change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SummaryBinding extends ThreeLabelBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362849, 1);
        viewIndexes.put(2131362850, 2);
        viewIndexes.put(2131361969, 3);
    }

    /**
     * No flag is set here, so f() returns false until g() is called.
     */
    public SummaryBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, textView, textView2, textView3);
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
