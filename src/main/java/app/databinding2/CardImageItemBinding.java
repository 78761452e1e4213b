/*
 * Binding for a card item with an image that holds only a dirty flag: g() sets it and calls k(),
 * c() clears it, and f() reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

public final class CardImageItemBinding extends CardImageBinding
{
    /**
     * Created before the static block at the end of the class, which fills it with one id mapped
     * to slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
            // Value 1 is the only mark used; it stays set until c() runs.
            this.dirtyFlags = 1L;
        }

        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // The layout has no observable variables, so j never marks anything dirty.
        boolean dirty = false;
        return dirty;
    }

    public CardImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                ImageView imageView, MaterialCardView cardView) {
        super(bindingComponent, root, imageView, cardView);
    }
    static {
        sViewsWithIds.put(2131362266, 1);
    }


}
