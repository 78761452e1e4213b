/*
 * Site progress binding that nests an included header binding and forwards invalidation, dirty
 * checks and binding passes to it. g marks itself with 0x2 and invalidates the header before
 * calling k. f is true when either this object or the header has pending flags, and c clears its
 * own flags and calls d on the header. Changes reported from the header as local field 0 set bit
 * 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.widget.LoadingView;

public final class SiteProgressBinding extends SiteProgressBaseBinding  {
    
    /**
     * The include table names one layout with index 1 and one layout key; the id table below
     * starts at slot 2.
     */
    public static final  IncludedLayouts sIncludes = new IncludedLayouts(5);
    static {
        sIncludes.setIncludes(0
            , new String[] {"item_site_progress_header"}
            , new int[] {1}
            , new int[] {2131558630});
    }
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361902, 2);
        sViewsWithIds.put(2131362579, 3);
        sViewsWithIds.put(2131362358, 4);
    }

    public SiteProgressBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
            LoadingView loadingView, RecyclerView recyclerView, TextOnlyBaseBinding includeItemSiteProgressHeader) {
        super(bindingComponent, root, imageView, loadingView, recyclerView, includeItemSiteProgressHeader);
    }
    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header in the same call, so a full refresh also reaches the included
        // layout.
        lIncludeItemSiteProgressHeader.g();
        k();
    }
    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A null header would throw here, in g and in c, so the constructor argument must not be
        // null.
        if (lIncludeItemSiteProgressHeader.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the included header runs its own bindings
        lIncludeItemSiteProgressHeader.d();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeItemSiteProgressHeader((TextOnlyBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeItemSiteProgressHeader(TextOnlyBaseBinding includeItemSiteProgressHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public  long mDirtyFlags;
}
