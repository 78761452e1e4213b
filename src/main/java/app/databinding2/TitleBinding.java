/*
 * Binding that holds one title TextView and a single dirty flag. Unlike most classes here, it is
 * concrete and extends BaseBinding directly, with no id map. g() sets the flag to 1, f() reports
 * it, c() clears it, and j() never sets it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;

public final class TitleBinding extends BaseBinding {

    @Nullable
    public final TextView titleView;

    public static final int defaultState = 0;
    /**
     * Read and written only under this object's lock, in c(), f() and g().
     */
    public long dirtyFlags;
    public TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView titleView) {
        super(defaultState, root, bindingComponent);
        this.titleView = titleView;
    } 
    @Override
    public final void c() {
        synchronized(this) { dirtyFlags = 0; }
    }

    @Override
    public final boolean f() {
        synchronized(this) { if(dirtyFlags == 0) return false; }
        return true;
    }

    @Override
    public final void g() {
        synchronized(this) { dirtyFlags = 1; }
        k();
    }

    @Override
    public final boolean j(int itemId, int field, Object object) { return false; }
}
