/*
 * Dirty-flag bookkeeping for a search-bar layout with no bound data. g() sets bit 0x1 and calls
 * k(), f() reports whether that bit is still set, and c() clears it without touching any view. The
 * views come in through the constructor, and nothing here calls g() during construction, so
 * mDirtyFlags starts at 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class EditFormBinding extends SearchBarBindingBase2 {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362701, 1);
        sViewsWithIds.put(2131362487, 2);
        sViewsWithIds.put(2131361869, 3);
    }

    public EditFormBinding(DataBindingComponent bindingComponent, View root, ImageView clearIcon,
                           LinearLayout searchHolderView, EditText searchInput, ImageView searchIcon) {
        super(bindingComponent, root, clearIcon, searchHolderView, searchInput, searchIcon);
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false means no field change ever marks this binding dirty.
     */
    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        // dummy method overriden
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
