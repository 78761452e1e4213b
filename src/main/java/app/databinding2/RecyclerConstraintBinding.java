/*
 * Binding for a RecyclerView inside a ConstraintLayout. It builds its own slot array from the
 * root, clears the root's tag and then calls g() to mark itself dirty; no variable is bound, so
 * c() only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerConstraintBinding extends RecyclerBindingBase
{



    /**
     * Starts with all bits set; g() in the constructor lowers it to 1 and c() to 0.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void c() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }


    }

    @Override
    public final boolean f() {
        synchronized(this) {
            return false | (this.dirtyFlags != 0);
        }
    }

    @Override
    public final void g() {
        synchronized(this) {
                // Replaces the flags with 1, whatever they held before.
                this.dirtyFlags = 1L;
        }

        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;

    }

    public RecyclerConstraintBinding(View root) {
        // 3 is one more than the highest slot used, 2, which holds the RecyclerView.
        this(root, databinding.ViewDataBinding.i(root, 3, null, sViewsWithIds));
    }

    private RecyclerConstraintBinding(View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root; slot 1 is mapped below but not read here.
        super(null, root, (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(root);
        g();

    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362776, 1);
        sViewsWithIds.put(2131362579, 2);
    }


}
