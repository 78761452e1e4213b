/*
 * Builds a tab binding from an inflated root view. The public constructor gets an array from
 * ViewDataBinding.i, called with 3. The private one passes slot 2 as the TabLayout and slot 1 as
 * the ViewPager up to TabPagerBinding. No model is bound, so c() only clears dirtyFlags, f()
 * reports a nonzero value and g() writes 1 before calling k().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import databinding.ViewDataBinding;

public final class TabsBinding extends TabPagerBinding {
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131361907, 1);
        viewIds.put(2131361906, 2);
    }

    /**
     * -1 has every bit set; the constructor's g() call replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public TabsBinding(View root) {
        // Maps the layout's views once and hands them on.
        this(root, ViewDataBinding.i(root, 3, null, viewIds));
    }

    private TabsBinding(View root, Object[] bindings) {
        super(null, root, (TabLayout) bindings[2], (ViewPager) bindings[1]);
        ConstraintLayout layout;
        layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        m(root);
        g();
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
