/*
 * Follows the same dirty-flag cycle as the other bindings that have no data: g() sets bit 0x1 and
 * calls k(), f() returns true until c() clears the bits, and c() updates no view. The constructor
 * forwards its three arguments unchanged to StubBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public final class EmptyStateBinding2 extends StubBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slot numbers 1 to 6.
        sViewsWithIds.put(2131362003, 1);
        sViewsWithIds.put(2131362700, 2);
        sViewsWithIds.put(2131362776, 3);
        sViewsWithIds.put(2131362075, 4);
        sViewsWithIds.put(2131362474, 5);
        sViewsWithIds.put(2131362899, 6);
    }

    public long mDirtyFlags;

    public EmptyStateBinding2(int localFieldCount, View root_, Object bindingComponent) {
        super(localFieldCount, root_, bindingComponent);
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No field change is handled, so only g() sets a bit.
     */
    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        // dummy method overriden
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
