/*
 * Concrete binding over a ConstraintLayout root with no bound variables. Its only state is a dirty
 * flag: g sets bit 0x1 and calls k, f reports whether any bit is set, c clears it, and j returns
 * false for every field change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ConstraintContainerBinding extends ConstraintBindingBase2  {
    
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two int keys paired with slot indices 1 and 2.
        sViewsWithIds.put(2131362263, 1);
        sViewsWithIds.put(2131362736, 2);
    }

    public ConstraintContainerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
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
