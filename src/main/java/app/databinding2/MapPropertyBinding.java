/*
 * Binding for a property map layout that only resolves its views and writes no data into them. The
 * constructor passes the view, 8 and sViewsWithIds to ViewDataBinding.i, then hands slots 5, 3, 4
 * and 6 to MapBaseBinding as a text view, the MapView and two more text views. c() just clears
 * mDirtyFlags, g() sets it to 1, and j() ignores every change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;

import databinding.ViewDataBinding;

public final class MapPropertyBinding extends MapBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362075, 1);
        sViewsWithIds.put(2131362776, 2);
        sViewsWithIds.put(2131362370, 3);
        sViewsWithIds.put(2131362456, 4);
        sViewsWithIds.put(2131361870, 5);
        sViewsWithIds.put(2131362605, 6);
        sViewsWithIds.put(2131362076, 7);
    }

    public long mDirtyFlags = -1L;

    public MapPropertyBinding(View view) {
        // 8 is one more than the highest slot in sViewsWithIds, which is 7.
        this(view, ViewDataBinding.i(view, 8, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout before handing them to the base binding.
    private MapPropertyBinding(View view, Object[] bindings) {
        // Slot order is not argument order: the MapView comes from slot 3 but is the second view
        // argument.
        super(null, view, (TextView) bindings[5], (MapView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        m(view);
        g();
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
