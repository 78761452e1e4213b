/*
 * Variable-free binding on the container base that, unlike its siblings, takes the local field
 * count from its caller. g sets bit 0x1 and calls k, f reports the flag, c clears it, and j
 * ignores changes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public final class ProgressBinding extends ContainerBaseBinding  {
    
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // One int key paired with slot 1.
        sViewsWithIds.put(2131361888, 1);
    }

    public ProgressBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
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
