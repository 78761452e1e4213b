/*
 * Binding for a filter screen made of a root LinearLayout, a RecyclerView and an included footer
 * layout bound as a TwoButtonBinding. It writes no data itself. c() clears its own flags and then
 * calls d() on the footer. f() reports dirty when either its own flags or the footer's f() says
 * so. g() sets bit 2, calls the footer's g() and then k().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDataBinding;
import my.com.calmetor.R;

public final class FilterListBinding extends FilterListBindingBase {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Index 1 in this include entry matches bindings[1], which the constructor casts to the
        // footer.
        sIncludes.setIncludes(0, new String[]{"item_filter_footer"}, new int[]{1}, new int[]{R.layout.item_filter_footer});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView lands in slot 2, next after the included footer.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FilterListBinding(View view) {
        this(view, ViewDataBinding.i(view, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views resolved from the layout before handing them to the base binding.
    private FilterListBinding(View view, Object[] bindings) {
        super(null, view, (TwoButtonBinding) bindings[1], (RecyclerView) bindings[2]);
        ViewDataBinding footer = this.filterFooter;
        if (footer != null) {
            // Links the included footer binding to this one.
            footer.i = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        m(view);
        g();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The footer call always follows the clear; no flag bit decides whether it happens.
        filterFooter.d();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The footer is queried after this binding's lock has been released.
        if (filterFooter.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        filterFooter.g();
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                TwoButtonBinding footer = (TwoButtonBinding) object;
                // Only field 0 of the footer sets bit 1; any other footer field returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

}
