/*
 * Binding over a ShimmerFrameLayout root with no variables, built on ShimmerContainerBaseBinding.
 * It keeps only a dirty flag: g sets bit 0x1 and calls k, f tests the flag, c clears it, and j
 * ignores all field changes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ShimmerBinding extends ShimmerContainerBaseBinding  {
    
    /**
     * Five int keys mapped to slots 1 through 5.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362265, 1);
        sViewsWithIds.put(2131362263, 2);
        sViewsWithIds.put(2131362240, 3);
        sViewsWithIds.put(2131362776, 4);
        sViewsWithIds.put(2131362774, 5);
    }

    public ShimmerBinding(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout layout) {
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
    /**
     * Zero until g runs; nothing else in this class sets it.
     */
    public  long mDirtyFlags;
}
