/*
 * Concrete MainPagerBinding whose constructor only forwards a binding component and six views,
 * with no i() call, tag clearing or g(). mDirtyFlags therefore starts at Java's default of 0, and
 * f() returns false until g() sets it to 1. c() resets it to 0, and j() returns false for every
 * change notice, so no change ever marks this binding dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import my.com.calmetor.widget.LoadingView;

public final class TabbedLoadingBinding extends MainPagerBinding {

    /**
     * Maps six keys to slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public TabbedLoadingBinding(final androidx.databinding.DataBindingComponent objects, final View root, final Button buttonPrimary, final Button buttonSecondary, final LoadingView loadingView, final ConstraintLayout linearLayout, final TabLayout tabLayout, final ViewPager viewPager) {
        // The caller supplies all six views already resolved, so this binding never builds a slot
        // array itself.
        super(objects, root, buttonPrimary, buttonSecondary, loadingView, linearLayout, tabLayout, viewPager);
    }

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a03e0, 1);
        sViewsWithIds.put(0x7f0a009a, 2);
        sViewsWithIds.put(0x7f0a009d, 3);
        sViewsWithIds.put(0x7f0a039b, 4);
        sViewsWithIds.put(0x7f0a0435, 5);
        sViewsWithIds.put(0x7f0a0236, 6);
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if ((mDirtyFlags) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Sets the flag rather than OR-ing into it; 1 is the only nonzero value this class
            // ever gives it.
            mDirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
