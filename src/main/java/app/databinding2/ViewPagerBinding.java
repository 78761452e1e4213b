/*
 * Concrete pager binding that forwards an ImageView, a HackyViewPager and a parent frame to its
 * parent class and keeps one dirty flag. g() sets the flag to 1, f() reports it, c() clears it
 * without touching any view, and j() never sets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import my.com.calmetor.R;
import my.com.calmetor.ui.widget.HackyViewPager;

import androidx.databinding.DataBindingComponent;

public final class ViewPagerBinding extends ViewPagerBinding2 {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.pager, 2);
    }
    /**
     * Starts at 0, and only g() makes f() return true.
     */
    public long dirtyFlags;

    public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView toolbar, HackyViewPager pager, FrameLayout parent) {
        super(bindingComponent, root, toolbar, pager, parent);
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
