/*
 * Binding for a layout whose root is a ConstraintLayout holding one TextView. The public
 * constructor passes the root, the count 5 and the id map to ViewDataBinding.i. It hands the
 * resulting array to a private constructor, which pulls out the views, calls m(root) and then g().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDataBinding;

public final class ItemTextBinding extends TextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's g() call then sets it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        // Maps view ids to indexes 1 to 4. The count 5 passed to ViewDataBinding.i is one above
        // the highest.
        sViewsWithIds2.put(2131362075, 1);
        sViewsWithIds.put(2131362776, 2);
        sViewsWithIds.put(2131362094, 3);
        sViewsWithIds.put(2131362077, 4);
    }

    public ItemTextBinding(View root) {
        this(root, ViewDataBinding.i(root, 5, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private ItemTextBinding(View root, Object[] bindings) {
        // Slot 3 of the array must be a TextView, or the cast throws ClassCastException.
        super(null, root, (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        m(root);
        // Runs last, after the views are stored and m(root) has been called.
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int index, int bindingIndex, Object variable) {
        // No variables are bound, so this always returns false.
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
