/*
 * Search bar binding with a title, a filter container with its icon, a card and a SearchView, and
 * no bound variables. f() reports the dirty bit g() sets, c() clears it, and j() rejects every
 * change. A SearchListBinding can hold a binding of this base type as searchBinding and call
 * through to its f() and g() when checking or forcing its own refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;

import my.com.calmetor.R;

public final class SearchBarBinding2 extends SearchBarBindingBase {

    public static final SparseIntArray IDS_TO_INDEX = new SparseIntArray();

    static {
        IDS_TO_INDEX.put(R.id.searchTitleText, 1);
        IDS_TO_INDEX.put(R.id.searchView, 2);
        IDS_TO_INDEX.put(R.id.filterImage, 3);
        IDS_TO_INDEX.put(R.id.filterContainer, 4);
    }

    public long dirtyFlags;

    public SearchBarBinding2(androidx.databinding.DataBindingComponent bindingContext, View root, TextView titleText,
                             FrameLayout filterContainer, ImageView iconImage, CardView cardView,
                             SearchView searchView) {
        super(bindingContext, root, titleText, filterContainer, iconImage, cardView, searchView);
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
            // 1 is the only bit used. After c() zeroes it, f() returns false until the next g().
            dirtyFlags = 1;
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
