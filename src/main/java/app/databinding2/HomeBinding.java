/*
 * Binds a screen made of a CoordinatorLayout root, an AppBarLayout, a LinearLayout, two included
 * layouts and the views held by HomeBaseBinding. The static block records both includes and the
 * slot of each remaining keyed view, and the public constructor hands both to ViewDataBinding.i
 * and casts slots from the result. Work is shared with the includes: g() marks its own bit 4 and
 * calls g() on both include bindings, c() clears its flags and calls d() on both, and f() reports
 * pending work if this binding or either include has some.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import databinding.ViewDataBinding;

public final class HomeBinding extends HomeBaseBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        // There are nine slots in all: 0 to 2 for the root and its containers, 3 and 4 for the
        // includes, and 5 to 8 for the keyed views.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(9);
        includedLayouts = includedLayouts2;
        // The include inside slot 1 fills slot 3, which the constructor casts to ToolbarBinding;
        // the include inside slot 2 fills slot 4, which is cast to SearchBarBindingBase.
        includedLayouts2.setIncludes(1, new String[]{"actionbar_toolbar"}, new int[]{3}, new int[]{2131558428});
        includedLayouts.setIncludes(2, new String[]{"item_event_header_with_search_view"}, new int[]{4}, new int[]{2131558576});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362838, 5);
        viewIndexes.put(2131362710, 6);
        viewIndexes.put(2131362579, 7);
        viewIndexes.put(2131362557, 8);
    }

    public HomeBinding(View view) {
        this(view, ViewDataBinding.i(view, 9, includedLayouts, viewIndexes));
    }

    private HomeBinding(View view, Object[] bindings) {
        super(null, view, (ToolbarBinding) bindings[3], (RecyclerView) bindings[7], (SearchBarBindingBase) bindings[4], (SwipeRefreshLayout) bindings[6], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.toolbarInclude;
        // Each include binding gets this binding stored in its i field, and a null include is
        // skipped.
        if (viewDataBinding != null) {
            viewDataBinding.i = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ViewDataBinding viewDataBinding2 = this.searchInclude;
        if (viewDataBinding2 != null) {
            viewDataBinding2.i = this;
        }
        m(view);
        g();
    }

    @Override // databinding.ViewDataBinding
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbarInclude.d();
        this.searchInclude.d();
    }

    @Override // databinding.ViewDataBinding
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked outside this binding's lock, after its own flags were checked.
        if (this.toolbarInclude.f()) {
            return true;
        }
        if (this.searchInclude.f()) {
            return true;
        }
        return false;
    }

    @Override // databinding.ViewDataBinding
    public final void g() {
        synchronized (this) {
            // Bit 4 is this binding's own full-rebind bit; bits 1 and 2 come only from j().
            this.dirtyFlags = 4;
        }
        // Every g() here also reaches both include bindings before k() runs.
        this.toolbarInclude.g();
        this.searchInclude.g();
        k();
    }

    @Override // databinding.ViewDataBinding
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the search-bar include (bit 1) and local field 1 is the toolbar include
        // (bit 2), and only field id 0 of either one marks the binding. Example: j(1, 0, toolbar)
        // ORs 2 into dirtyFlags and returns true, while j(2, 0, x) returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ToolbarBinding toolbarBinding = (ToolbarBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else {
            SearchBarBindingBase searchBarBindingBase = (SearchBarBindingBase) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
}
