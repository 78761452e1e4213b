/*
 * Search listing binding that wraps a nested search bar binding, so its dirty checks and full
 * refresh reach into searchBinding. f() is true when either this binding or the search bar has
 * pending bits. g() marks both, and c() clears its own bits before calling into the nested
 * binding. j() turns change notifications from the search bar, local field 0, into bit 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import my.com.calmetor.R;

public final class SearchListBinding extends SearchListBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray IDS_TO_INDEX;

    static {
        // Slot 1 holds an include of item_event_header_with_search_view whose binding goes in slot
        // 2. The id table then maps the refresh layout and list view to slots 3 and 4, filling the
        // five slots sized above.
        INCLUDES.setIncludes(1, new String[]{"item_event_header_with_search_view"},
                   new int[]{2}, new int[]{R.layout.item_event_header_with_search_view});
        IDS_TO_INDEX = new SparseIntArray();
        IDS_TO_INDEX.put(R.id.refreshLayout, 3);
        IDS_TO_INDEX.put(R.id.listView, 4);
    }

    /**
     * Bit 1 means the nested search bar reported a bindingType 0 change. Bit 2 is the full refresh
     * from g().
     */
    public long dirtyFlags;

    public SearchListBinding(androidx.databinding.DataBindingComponent bindingContext, View root, FrameLayout container,
                             RecyclerView recyclerView, SearchBarBindingBase searchBinding,
                             SwipeRefreshLayout refreshLayout) {
        super(bindingContext, root, container, recyclerView, searchBinding, refreshLayout);
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released, so the two bindings' locks are never held
        // together here.
        if (searchBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Marks the search bar dirty as well, so the check in f() also sees it as pending.
        searchBinding.g();
        k();
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        searchBinding.d();
    }

    @Override
    public final boolean j(int localFieldId, int bindingType, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchBinding((SearchBarBindingBase) object, bindingType);
        }
        return false;
    }

    /**
     * Only bindingType 0 counts. Any other type returns false and leaves the flags unchanged.
     */
    private boolean onChangeSearchBinding(SearchBarBindingBase object, int bindingType) {
        if (bindingType == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
