/*
 * Binds a ConstraintLayout root that has no variables. The constructor has i() fill a three-slot
 * array from the root, clears the tag of slot 0, then calls g(), which leaves mDirtyFlags at 1.
 * c() sets the flag back to 0, and f() reports whether it is nonzero. j() returns false for every
 * change notice, so only g() and c() ever move the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardTextBinding extends EmptyObjectBinding {

    /**
     * Maps two keys to slots 1 and 2 of the three-slot array that the public constructor asks i()
     * for.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CardTextBinding(final View root) {
        this(root, databinding.ViewDataBinding.i(root, 3, null, sViewsWithIds));
    }

    private CardTextBinding(final View root, final Object[] bindings) {
        super(0, root, null);
        // The -1 does not last, because g() at the end of the constructor replaces it with 1.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(root);
        g();
    }

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a01d9, 1);
        sViewsWithIds.put(0x7f0a01d7, 2);
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if ((mDirtyFlags) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
