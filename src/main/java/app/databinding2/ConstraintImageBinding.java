/*
 * Binding with no variables for a constraint layout that shows an icon and some text; its flag
 * methods only track whether g() asked for a rebind since the last c().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintImageBinding extends ConstraintBindingBase
{
    public long dirtyFlags;
    @Override
    public final void c() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }
    @Override
    public final boolean f() {
        synchronized(this) {
            return false | (this.dirtyFlags != 0);
        }
    }

    @Override
    public final void g() {
        synchronized(this) {
            // g() sets the single flag value 1, and f() stays true until c() resets it.
            this.dirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // No field is observed, so j returns false for every id.
        boolean dirty = false;
        return dirty;
    }

    /**
     * The iconView argument becomes the base's imageView field.
     */
    public ConstraintImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  ConstraintLayout constraintLayout, ImageView iconView,
                                  TextView textView) {
        super(bindingComponent, root, constraintLayout, iconView, textView);
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two view ids map to slots 1 and 2; the views themselves arrive through the constructor.
        sViewsWithIds.put(2131362776, 1);
        sViewsWithIds.put(2131362256, 2);
    }


}
