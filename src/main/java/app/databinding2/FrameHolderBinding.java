/*
 * Variable-free binding whose root is a FrameLayout. Construction collects one slot, clears the
 * root's tag, calls m and then g, which leaves bit 0x1 set until c clears it. f answers from that
 * flag, and j ignores all field changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import databinding.ViewDataBinding;

public final class FrameHolderBinding extends ViewDataBinding  {

    public FrameHolderBinding(View root) {
        this(root, i(root, 1, null, null));
    }

    private FrameHolderBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((FrameLayout) bindings[0]).setTag(null);
        m(root);
        g();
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
     * The all-ones start value does not last past construction, because g in the constructor
     * overwrites it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
