/*
 * Binds a layout whose only bound view is a title TextView, taken from slot 1 of the array
 * returned by ViewDataBinding.i, with the root ConstraintLayout in slot 0. The public constructor
 * builds that array and hands it to the private one, which passes the title up to
 * ToolbarBaseBinding and finishes by calling g(). The dirtyFlags long is the only state: g() sets
 * it, c() clears it, f() reports it, and no view is ever written.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDataBinding;

public final class ContainerBinding extends ToolbarBaseBinding {
    public static final SparseIntArray viewIndexes2;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes2 = sparseIntArray;
        sparseIntArray.put(2131362776, 1);
    }

    public ContainerBinding(View view) {
        // Two slots are read back: 0 as the root ConstraintLayout and 1 as the title TextView.
        this(view, ViewDataBinding.i(view, 2, null, viewIndexes2));
    }

    private ContainerBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        // The -1 is replaced by g() at the end of this constructor, so a new binding holds 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(view);
        g();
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
