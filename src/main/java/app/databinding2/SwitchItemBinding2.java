/*
 * Binding with no variables for a list item holding a switch and an image. f() is true only
 * between a g() call, which sets bit 0 and calls k(), and the next c().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchItemBinding2 extends SwitchItemBinding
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
            // The only flag value this class uses; c() resets it to 0.
            this.dirtyFlags = 1L;
        }

        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // With nothing observed, every change notification is refused.
        boolean dirty = false;
        return dirty;
    }

    /**
     * The views come from the caller and go to the parent unchanged.
     */
    public SwitchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              SwitchMaterial switchView, ImageView imageView) {
        super(bindingComponent, root, switchView, imageView);
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four view ids map to slots 1 to 4.
        sViewsWithIds.put(2131362004, 1);
        sViewsWithIds.put(2131362776, 2);
        sViewsWithIds.put(2131361917, 3);
        sViewsWithIds.put(2131362058, 4);
    }


}
