/*
 * Binds a swipe-to-refresh list with an included header layout, and passes clear, check and reset
 * calls on to the included binding stateView. j sends changes for local field 0 to
 * onFieldChangeStateView, which sets bit 0. g() sets the flags to 2 and resets the included
 * binding before calling k(). f() is true when this binding or the included one has pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeListBinding extends RefreshListBinding3
{


    /**
     * Bit 0 (value 1) marks a change in the included binding, and g() stores 2; every access holds
     * this object's monitor.
     */
    public long dirtyFlags;

    /**
     * Clears the flags under the lock, then calls stateView.d() after the lock is released.
     */
    @Override
    public final void c() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        stateView.d();
    }

    /**
     * stateView.f() runs outside the lock, so this binding's monitor is not held while the
     * included binding is asked.
     */
    @Override
    public final boolean f() {
        synchronized(this) {
            if( this.dirtyFlags != 0) {
                return true;
            }
        }
        if( stateView.f()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 2, dropping a pending bit 0; stateView.g() runs before k().
     */
    @Override
    public final void g() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        stateView.g();
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        boolean dirty = false;
        switch (localFieldId) {
            case 0 :
                dirty = onFieldChangeStateView((SearchBarBinding) object, fieldId);
                break;
        }
        return dirty;
    }

    // Field id 0 means the whole included binding changed.
    private boolean onFieldChangeStateView(SearchBarBinding stateView, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false without touching
        // the flags.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }
        return false;
    }


    public SwipeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, SearchBarBinding searchBar) {
        super(bindingComponent, root, recyclerView, refreshLayout, searchBar);
    }
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Of the 4 slots, only index 0 declares an include: the item_header_with_search_view
        // layout at binding index 1.
        sIncludes.setIncludes(0,
                new String[] {"item_header_with_search_view"},
                new int[] {1},
                new int[] {2131558587});

        sViewsWithIds = new SparseIntArray();
        // Two view ids map to slots 2 and 3, after the included layout at 1.
        sViewsWithIds.put(2131362582, 2);
        sViewsWithIds.put(2131362579, 3);
    }


}
