/*
 * Concrete binding that wraps an included toolbar binding, held in the item field, and passes each
 * step on to it. g() sets local flag 2 and then runs g() on the toolbar, and f() is true if either
 * this binding or the toolbar has pending flags. c() clears the local flags and calls d() on the
 * toolbar, and j() sets bit 1 when item 0 reports field 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.R;

public final class ToolbarIncludeBinding extends ItemBinding {

    @Nullable
    public static final IncludedLayouts includes;
    static {
        // A count of 4 covers slots 0 through 3. The included actionbar_toolbar layout sits at
        // slot 2 under index 1, and the single viewIdMap entry uses slot 3.
        includes = new IncludedLayouts(4);
        includes.setIncludes(1
            , new String[]{"actionbar_toolbar"}
            , new int[]{2}
            , new int[]{R.layout.actionbar_toolbar});
    }
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362020, 3);
    }
    public long dirtyFlags;

    public ToolbarIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ToolbarBinding item) {
        super(bindingComponent, root, item);
    }

    @Override
    public final void c() {
        synchronized(this) { dirtyFlags = 0; }
        item.d();
    }

    @Override
    public final boolean f() {
        // Local flags are read first under the lock, and the toolbar is asked only when they are
        // zero.
        synchronized(this) { if(dirtyFlags != 0) return true; }
        if(item.f()) return true;
        return false;
    }

    @Override
    public final void g() {
        synchronized(this) { dirtyFlags = 2; }
        item.g();
        k();
    }

    @Override
    public final boolean j(int itemId, int field, Object object) {
        switch(itemId) {
            case 0:
                ToolbarBinding localFieldZero = (ToolbarBinding) object;
                if(field == 0) {
                    synchronized(this) { dirtyFlags |= 1; }
                    return true;
                }
        }
        return false;
    }    
}
