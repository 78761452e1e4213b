/*
 * Binds one News entry into a card row: an image thumbnail loaded through
 * BindingAdapters.loadImage with a fallback drawable, plus two text views. Construction maps six
 * slots, clears the view tags and calls g, which sets bit 0x2 and calls k. The work happens in c,
 * which takes and clears the flags under the lock. If either of the two low bits was set, c reads
 * the news field and pushes its values to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import my.com.calmetor.entity.News;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class NewsItemBinding4 extends NewsItemBaseBinding  {
    
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362265, 4);
        sViewsWithIds.put(2131362240, 5);
    }

    public NewsItemBinding4(View root) {
        // The id table covers slots 4 and 5; slots 0 to 3 are cast below as the root, the image
        // view and the two text views.
        this(root, i(root, 6, null, sViewsWithIds));
    }

    private NewsItemBinding4(View root, Object[] bindings) {
        super(root
            , ((TextView) bindings[3])
            , ((TextView) bindings[2])
            , ((AppCompatImageView) bindings[1])
            , null);
        // the guideline and the card are mapped but not bound
        Guideline guideline = (Guideline) bindings[5];
        CardView cardView = (CardView) bindings[4];
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        m(root);
        g();
    }
    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        k();
    }
    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change recorded after this
            // point marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cDateCreateDate = null;
        News cDate = news;
        String cDateImageThumbnail = null;
        String cDateHeadline = null;

        long changedFlags = dirtyFlags & 0x3L;
        // With a null news value the three strings stay null, so loadImage receives a null
        // thumbnail and both text views get null text.
        if (changedFlags != 0 && cDate != null) {
            cDateCreateDate = cDate.getCreateDate();
            cDateImageThumbnail = cDate.getImageThumbnail();
            cDateHeadline = cDate.getHeadline();
        }
        if (changedFlags != 0) {
            BindingAdapters.loadImage(this.imageView, cDateImageThumbnail,
                    androidx.core.content.ContextCompat.getDrawable(this.imageView.getContext(), 2131231145));
            TextViewBindingAdapter.setText(this.titleView, cDateCreateDate);
            TextViewBindingAdapter.setText(this.dateView, cDateHeadline);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
