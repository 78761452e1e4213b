/*
 * Keeps dirty state for the card-grid screen and mirrors each state call onto the nested toolbar
 * binding. g() sets bit 0x2 here and calls toolbar.g() before k(); f() is true if either binding
 * has pending bits; c() clears the bits and calls toolbar.d(). Unlike ContactFormBinding, the
 * constructor takes ready views instead of calling i() and does not call g(), so mDirtyFlags
 * starts at 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;

public final class DetailCardsBinding extends CardGridBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"actionbar_toolbar"},
                new int[]{2},
                new int[]{2131558428});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362838, 3);
        sViewsWithIds.put(2131362038, 4);
        sViewsWithIds.put(2131362039, 5);
        sViewsWithIds.put(2131362042, 6);
        sViewsWithIds.put(2131362556, 7);
    }

    public long mDirtyFlags;

    public DetailCardsBinding(DataBindingComponent bindingComponent,
                              View root,
                              ToolbarBinding toolbar, AppBarLayout appBar,
                              MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree) {
        super(bindingComponent, root,
                toolbar, appBar, cardOne, cardTwo, cardThree);
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.g();
        k();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.f()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar. Only field id 0 marks bit 0x1; other ids return
                // false and leave the flags alone.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            // The bits are cleared without being read, since no view in this class depends on
            // them.
            mDirtyFlags = 0;
        }
        toolbar.d();
    }
}
