/*
 * Binds no data on top of ShimmerFrameBindingBase: g() sets the dirty word to 1 and calls k(), f()
 * reports whether it is nonzero, c() clears it, and j() accepts no field change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ShimmerListBinding extends ShimmerFrameBindingBase
{
    /**
     * The base declares an int named sViewsWithIds, and this map uses a different name, so
     * ShimmerListBinding.sViewsWithIds still reads that int.
     */
    public static final SparseIntArray sViewsWithIds3;
    public long mDirtyFlags;

    static {
        sViewsWithIds3 = new SparseIntArray();
        // Four view ids take indexes 1 through 4.
        ShimmerListBinding.sViewsWithIds3.put(2131362263, 1);
        ShimmerListBinding.sViewsWithIds3.put(2131362776, 2);
        ShimmerListBinding.sViewsWithIds3.put(2131361870, 3);
        ShimmerListBinding.sViewsWithIds3.put(2131362047, 4);
    }

    public ShimmerListBinding(final DataBindingComponent dataBindingComponent, final View view, final ShimmerFrameLayout shimmerFrameLayout) {
        super(dataBindingComponent, view, shimmerFrameLayout);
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
        return false;
    }
}
