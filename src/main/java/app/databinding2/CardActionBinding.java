/*
 * Builds a card binding straight from an inflated root view: the public constructor gets an
 * Object[] from ViewDataBinding.i, called with 4, and the private one casts slots 0 to 3 and
 * passes the button in slot 3 up to MaterialButtonBindingBase. No model is bound, so c() only
 * clears dirtyFlags, f() reports a nonzero flag word and g() sets it to 1 before calling k().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import databinding.ViewDataBinding;

public final class CardActionBinding extends MaterialButtonBindingBase {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362263, 1);
        viewIds.put(2131362744, 2);
        viewIds.put(2131361952, 3);
    }

    /**
     * Set to -1, all bits on, once the super call returns; the constructor's own g() call then
     * replaces it with 1.
     */
    public long dirtyFlags = -1L;
    public CardActionBinding(View root) {
        // Maps the layout's views once and hands them on.
        this(root, ViewDataBinding.i(root, 4, null, viewIds));
    }

    private CardActionBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[3]);
        ImageView cardActionIcon = (ImageView) bindings[1];
        TextView cardActionText = (TextView) bindings[2];
        MaterialCardView cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        m(root);
        g();
    }

    @Override
    public final void c() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
