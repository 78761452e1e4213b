/*
 * Concrete list-item binding with a single dirty flag and no data to bind. g() sets the flag to 1,
 * f() reports it, c() only clears it, and j() never changes it. viewIdMap pairs view ids with slot
 * indexes 1 through 7.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.R;

public final class ListItemCardBinding extends ListItemBinding {

    /**
     * Ids written as numeric literals and ids written as R.id constants are used the same way as
     * keys. Each maps to its own slot index.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.arrow_view, 1);
        viewIdMap.put(R.id.avatar_view, 2);
        viewIdMap.put(2131362776, 3);
        viewIdMap.put(R.id.pager_container, 4);
        viewIdMap.put(R.id.status_view, 5);
        viewIdMap.put(R.id.address_view, 6);
        viewIdMap.put(2131362579, 7);
    }
    /**
     * Starts at 0, so f() stays false until g() runs.
     */
    public long dirtyFlags;

    public ListItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView avatarView, CardView cardView, ConstraintLayout contentLayout, TextView titleView, ImageView iconView, RecyclerView recyclerView, TextView subtitleView, ImageView arrowView) {
        super(bindingComponent, root, avatarView, cardView, contentLayout, titleView, iconView, recyclerView, subtitleView, arrowView);
    }

    @Override
    public final void c() {
        // Clearing the flag under the lock is the whole update, and no view is touched.
        synchronized(this) { dirtyFlags = 0; }
    }

    @Override
    public final boolean f() {
        synchronized(this) { if(dirtyFlags == 0) return false; }
        return true;
    }

    @Override
    public final void g() {
        // Sets the flag to 1 rather than ORing it in.
        synchronized(this) { dirtyFlags = 1; }
        k();
    }

    @Override
    public final boolean j(int itemId, int field, Object object) { return false; }
}
