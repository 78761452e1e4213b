/*
 * Concrete search bar binding built straight from an inflated root view. The public constructor
 * takes an object array from BaseBinding.i sized 8. The private one casts its slots into the
 * parent's parameters, clears the tag of the root ConstraintLayout, calls m(view) and then g().
 * One dirty flag follows the simple cycle: g() sets it, f() reports it, and c() clears it without
 * binding anything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;
import my.com.calmetor.R;

public final class SearchViewBinding extends SearchBarBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362621, 1);
        viewIdMap.put(2131362629, 2);
        viewIdMap.put(R.id.icon_view, 3);
        viewIdMap.put(2131362029, 4);
        viewIdMap.put(R.id.hint_view, 5);
        viewIdMap.put(2131362776, 6);
        viewIdMap.put(2131362700, 7);
    }
    /**
     * Starts at -1, with all bits set, but the constructor's g() then replaces it with 1.
     */
    public long dirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public SearchViewBinding(@NonNull View view) {
        // Size 8 covers slot 0, cast to ConstraintLayout in the private constructor, plus indexes
        // 1 through 7 from viewIdMap.
        this(view, BaseBinding.i(view, 8, (IncludedLayouts) null, viewIdMap));
    }

    /**
     * Slot 5 goes to titleView, slot 7 to hintView and slot 6 to subtitleView. A slot holding
     * another view type fails with ClassCastException here.
     */
    private SearchViewBinding(@NonNull View view, Object[] objects) {
        super((DataBindingComponent) null, view, (TextView) objects[5]
                , (FrameLayout) objects[4]
                , (ImageView) objects[3]
                , (SearchView) objects[2]
                , (TextView) objects[7]
                , (TextView) objects[6]);
        // The cast checks that slot 1 holds a CardView, even though no field keeps it.
        CardView cardView = (CardView) objects[1];
        ((ConstraintLayout) objects[0]).setTag(null);
        m(view);
        g();
    }

    @Override
    public final void c() {
        synchronized(this) { dirtyFlags = 0; }
    }

    @Override
    public final boolean f() {
        synchronized(this) { if(dirtyFlags == 0) return false; }
        return true;
    }

    @Override
    public final void g() {
        synchronized(this) { dirtyFlags = 0x1L; }
        k();
    }

    @Override
    public final boolean j(int itemId, int field, Object object) { return false; }
}
