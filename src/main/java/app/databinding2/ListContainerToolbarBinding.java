/*
 * Concrete list-container binding that nests a toolbar binding and passes each step on to it. g()
 * sets local bit 2 and then calls g() on the toolbar, and f() is true if either this binding or
 * the toolbar has pending flags. c() clears the local flags before calling d() on the toolbar, and
 * j() sets bit 1 when item 0 reports field 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.R;

public final class ListContainerToolbarBinding extends ListContainerBinding {

    /**
     * IncludedLayouts(5) has one entry under index 1: the name actionbar_toolbar at slot 2 with
     * R.layout.actionbar_toolbar. Together with slots 3 and 4 from viewIdMap, every index used
     * stays below 5.
     */
    @Nullable
    public static final IncludedLayouts includes;
    static {
        includes = new IncludedLayouts(5);
        includes.setIncludes(1
            , new String[]{"actionbar_toolbar"}
            , new int[]{2}
            , new int[]{R.layout.actionbar_toolbar});
    }
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362579, 3);
        viewIdMap.put(R.id.recycler_view, 4);
    }
    public long dirtyFlags;

    public ListContainerToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ToolbarBinding toolbarBinding, FrameLayout containerLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, toolbarBinding, containerLayout, recyclerView);
    }

    @Override
    public final void c() {
        synchronized(this) { dirtyFlags = 0; }
        toolbarBinding.d();
    }

    @Override
    public final boolean f() {
        // Local flags are checked first, and then the toolbar is asked, so a change pending only
        // in the nested binding still reports true.
        synchronized(this) { if(dirtyFlags != 0) return true; }
        if(toolbarBinding.f()) return true;
        return false;
    }

    @Override
    public final void g() {
        // 0x2 is a different bit from the 1 set in j(), and this assignment overwrites both.
        synchronized(this) { dirtyFlags = 0x2L; }
        toolbarBinding.g();
        k();
    }

    @Override
    public final boolean j(int itemId, int field, Object object) {
        // Only item 0 with field 0 is handled. Any other item or field returns false and leaves
        // the flags as they are.
        switch(itemId) {
            case 0:
                ToolbarBinding localFieldZero = (ToolbarBinding) object;
                if(field == 0) {
                    synchronized(this) { dirtyFlags |= 1L; }
                    return true;
                }
        }
        return false;
    }    
}
