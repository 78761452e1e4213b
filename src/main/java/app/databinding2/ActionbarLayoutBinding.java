/*
 * Tracks whether a tab screen with an included toolbar needs another pass, using one mDirtyFlags
 * word plus the state of the base's contentHolder. g() marks the word, forwards g() to
 * contentHolder and calls k(). f() reports true while the word is nonzero or contentHolder.f() is
 * true, and c() clears the word and calls contentHolder.d().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

public final class ActionbarLayoutBinding extends MainTabsBinding
{
    /**
     * Size 7 is one more than 6, the highest index used in the static block.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Registers a single include, actionbar_toolbar, whose index array holds 2; the view map
        // below starts at 3, so the two never collide.
        ActionbarLayoutBinding.sIncludes.setIncludes(1, new String[] { "actionbar_toolbar" }, new int[] { 2 }, new int[] { 2131558428 });
        (sViewsWithIds = new SparseIntArray()).put(2131362838, 3);
        ActionbarLayoutBinding.sViewsWithIds.put(2131362714, 4);
        ActionbarLayoutBinding.sViewsWithIds.put(2131362868, 5);
        ActionbarLayoutBinding.sViewsWithIds.put(2131362138, 6);
    }

    public ActionbarLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final ToolbarBinding toolbarBinding, final FrameLayout frameLayout, final TabLayout tabLayout, final ViewPager viewPager) {
        super(dataBindingComponent, view, toolbarBinding, frameLayout, tabLayout, viewPager);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // This runs even when the flags were already zero, so every pass reaches
        // contentHolder.d().
        this.contentHolder.d();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentHolder.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, so a pending 0x1 bit is replaced; the word
            // is still nonzero, so f() stays true until c() runs.
            this.mDirtyFlags = 2L;
        }
        this.contentHolder.g();
        this.k();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Only field 0 on slot 0 sets a bit; any other pair returns false and leaves the
                // flags unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
