/*
 * Binding for a ConstraintLayout header that holds one TextView and has no bound variables. The
 * public constructor gathers two slots using the id table. The private constructor hands slot 1 to
 * the parent as the text view, clears the root's tag, and then calls m and g.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingHeaderBinding extends TextBindingBase  {
    
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The single key maps to slot 1, which becomes the TextView passed to the parent
        // constructor.
        sViewsWithIds.put(2131362064, 1);
    }

    public LoadingHeaderBinding(View root) {
        this(root, i(root, 2, null, sViewsWithIds));
    }

    private LoadingHeaderBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(root);
        g();
    }
    @Override
    public final void g() {
        synchronized(this) {
                // Bit 0x2 serves as the pending flag; f only tests for nonzero and c clears every
                // bit.
                mDirtyFlags = 0x2L;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
