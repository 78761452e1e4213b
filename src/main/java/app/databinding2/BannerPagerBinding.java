/*
 * Concrete binding over the indicator, shimmer layout and auto-scrolling pager stored by
 * ShimmerPagerBinding; it binds no data, so its only state is a dirty flag word. g() sets the word
 * to 1 and then calls k(), f() reports whether the word is nonzero, and c() clears it without
 * touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.viewpagerindicator.CirclePageIndicator;

import my.com.calmetor.ui.widget.AutoScrollViewPager;

import androidx.databinding.DataBindingComponent;

public final class BannerPagerBinding extends ShimmerPagerBinding {
    /**
     * Static table pairing five integer keys with slot numbers 1 to 5; it is filled once when the
     * class loads.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362861, 1);
        viewIds.put(2131362860, 2);
        viewIds.put(2131362274, 3);
        viewIds.put(2131362558, 4);
        viewIds.put(2131362263, 5);
    }

    public long dirtyFlags;

    public BannerPagerBinding(DataBindingComponent bindingComponent, View root, CirclePageIndicator indicator, ShimmerFrameLayout shimmerLayout, AutoScrollViewPager pager) {
        super(bindingComponent, root, indicator, shimmerLayout, pager);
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
