/*
 * Binding for a layout whose root is a MaterialCardView and which has no bound variables. The
 * public constructor collects one view slot and hands it to the private one. That constructor
 * clears the root's tag and then calls m and g, so each new object starts with a rebind pending.
 */
package app.databinding2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import databinding.ViewDataBinding;

public final class CardHolderBinding extends ViewDataBinding  {
    
    public static final int NONE = 0;

    public CardHolderBinding(View root) {
        this(root, i(root, 1, null, null));
    }

    private CardHolderBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((MaterialCardView) bindings[0]).setTag(null);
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
     * Starts with every bit set, but g in the constructor replaces that with 0x1, so f returns
     * true until c runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
