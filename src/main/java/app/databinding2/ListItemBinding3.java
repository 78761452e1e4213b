/*
 * Binding for a list screen with no bound variables. The constructor casts slots of the
 * seven-element array from i(root, 7, null, IDS_TO_INDEX) to view types and passes slot 3 (back
 * button), slot 5 (header text), slot 6 (loading view) and slot 4 (recycler) to ListBindingBase.
 * These match the slots IDS_TO_INDEX gives those ids. c() only clears the dirty bit that g() sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import my.com.calmetor.R;
import my.com.calmetor.widget.LoadingView;

public final class ListItemBinding3 extends ListBindingBase {

    public static final SparseIntArray IDS_TO_INDEX = new SparseIntArray();

    static {
        IDS_TO_INDEX.put(R.id.rootView, 1);
        IDS_TO_INDEX.put(R.id.subtitleText, 2);
        IDS_TO_INDEX.put(R.id.backButton, 3);
        IDS_TO_INDEX.put(R.id.recyclerView, 4);
        IDS_TO_INDEX.put(R.id.headerText, 5);
        IDS_TO_INDEX.put(R.id.loadingView, 6);
    }

    /**
     * The -1 initializer is replaced by g() at the end of the constructor, which leaves only bit
     * 2.
     */
    public long dirtyFlags = -1;

    public ListItemBinding3(View root) {
        // A size of 7 covers the root at slot 0 plus the six ids mapped to slots 1 through 6.
        this(root, databinding.ViewDataBinding.i(root, 7, null, IDS_TO_INDEX));
    }

    private ListItemBinding3(View root, Object[] data) {
        super(null, root,
              (ImageButton) data[3],
              (AppCompatTextView) data[5],
              (LoadingView) data[6],
              (RecyclerView) data[4]);
        ConstraintLayout rootView = (ConstraintLayout) data[1];
        AppCompatTextView subTitleText = (AppCompatTextView) data[2];
        ((ConstraintLayout) data[0]).setTag(null);
        m(root);
        g();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        k();
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int bindingType, Object object) {
        return false;
    }
}
