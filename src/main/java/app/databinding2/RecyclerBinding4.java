/*
 * Binding whose only view is a RecyclerView and which has no bound variables. The constructor
 * stores the RecyclerView it is given. f() reports the one dirty bit g() raises, c() clears it
 * without touching the view, and j() refuses every field change.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding4 extends databinding.ViewDataBinding {

    public static final int NO_ID = 0;

    public final RecyclerView recyclerView;

    /**
     * Only 0 or 1 is written. f() is true between g() and the next c().
     */
    public long dirtyFlags;

    public RecyclerBinding4(androidx.databinding.DataBindingComponent bindingContext, View root, RecyclerView recyclerView) {
        super(0, root, bindingContext);
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        k();
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int bindingType, Object object) {
        return false;
    }
}
