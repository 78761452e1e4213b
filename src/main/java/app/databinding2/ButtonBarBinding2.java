/*
 * Concrete binding for a layout with two AppCompatButton views, which it hands up to
 * ButtonPairBindingBase. It binds no variables, so its overrides only manage one dirty value: g()
 * sets it and then calls k(), f() reports whether it is nonzero, and c() clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class ButtonBarBinding2 extends ButtonPairBindingBase {
    /**
     * Maps five view resource ids to binding indexes 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized (this) blocks, so g(), f() and c() see a
     * consistent value across threads.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(2131362700, 1);
        sViewsWithIds.put(2131362776, 2);
        sViewsWithIds.put(2131362075, 3);
        sViewsWithIds.put(2131361971, 4);
        sViewsWithIds.put(2131361869, 5);
    }

    public ButtonBarBinding2(DataBindingComponent bindingComponent, View root, AppCompatButton first, AppCompatButton second) {
        super(bindingComponent, root, first, second);
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int index, int bindingIndex, Object variable) {
        // No variables are bound, so every change notification returns false whatever the index.
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
