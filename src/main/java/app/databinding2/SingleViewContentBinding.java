/*
 * Concrete single-view binding with one dirty flag and nothing to bind. g() sets the flag to 1,
 * f() reports it, c() clears it, and j() never sets it. viewIdMap pairs two view ids with slot
 * indexes 1 and 2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.R;

public final class SingleViewContentBinding extends SingleViewBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362322, 1);
        viewIdMap.put(R.id.webview, 2);
    }
    /**
     * Zero until g() runs, so f() is false for a fresh instance.
     */
    public long dirtyFlags;

    public SingleViewContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, View rootView) {
        super(bindingComponent, root, rootView);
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
