/*
 * Placeholder binding over a ShimmerFrameLayout, built on ShimmerLayoutBindingBase, with no bound
 * variables. g sets bit 0x1 and then calls k, f reports whether a flag is pending, c clears it,
 * and j refuses every field change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ShimmerPlaceholderBinding extends ShimmerLayoutBindingBase  {
    
    /**
     * Four int keys paired with slot indices 1 to 4; three of these keys also appear in the
     * ShimmerBinding table.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362265, 1);
        sViewsWithIds.put(2131362263, 2);
        sViewsWithIds.put(2131362031, 3);
        sViewsWithIds.put(2131362776, 4);
    }

    public ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout layout) {
        super(bindingComponent, root, layout);
    }
    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        k();
    }
    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
    public  long mDirtyFlags;
}
