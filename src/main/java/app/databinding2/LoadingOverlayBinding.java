/*
 * Concrete loading-state binding with one dirty flag and no data to bind. g() sets the flag to 1,
 * f() reports whether it is set, c() only clears it, and j() returns false for any change. Its
 * viewIdMap pairs four view ids, all written as numeric literals, with slot indexes 1 through 4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import my.com.calmetor.widget.LoadingView;

import androidx.databinding.DataBindingComponent;

public final class LoadingOverlayBinding extends LoadingStateBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362020, 1);
        viewIdMap.put(2131362358, 2);
        viewIdMap.put(2131362594, 3);
        viewIdMap.put(2131362128, 4);
    }
    /**
     * Zero on creation, so f() stays false until g() sets it.
     */
    public long dirtyFlags;

    public LoadingOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, FrameLayout container, TextView titleView, LoadingView loadingView, Button actionButton) {
        super(bindingComponent, root, container, titleView, loadingView, actionButton);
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
        // Written under the same lock that c() and f() use, so both see the full long value.
        synchronized(this) { dirtyFlags = 1; }
        k();
    }

    @Override
    public final boolean j(int itemId, int field, Object object) { return false; }
}
