/*
 * Shows a News item as an image with two lines of text. The constructor pulls six slots out of the
 * view, passes three of them to ThumbnailTextBinding, clears their tags, and calls m(view) and
 * then g(). g() leaves bit 0x2 set. Each c() pass with bit 0x1 or 0x2 set loads the image and the
 * texts from news, or null values when news is null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import my.com.calmetor.entity.News;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class NewsItemBinding3 extends ThumbnailTextBinding
{
    /** The bound news item, read on the next rebind. */
    public News news;
    // The base's views under the names this binding uses; set once super() has returned.
    public final AppCompatImageView photo = iconImage;
    public final TextView titleView = titleText;
    public final TextView dateView = subtitleText;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        NewsItemBinding3.sViewsWithIds.put(2131362265, 4);
        NewsItemBinding3.sViewsWithIds.put(2131362240, 5);
    }

    public NewsItemBinding3(final View view) {
        // The 6 slots are index 0 for the ConstraintLayout, 1 to 3 for the views passed to super,
        // and 4 and 5 from sViewsWithIds.
        this(view, ViewDataBinding.i(view, 6, null, NewsItemBinding3.sViewsWithIds));
    }

    private NewsItemBinding3(final View view, final Object[] bindings) {
        super(view, (TextView)bindings[3], (TextView)bindings[2], (AppCompatImageView)bindings[1], null);
        // All bits start set; the g() call at the end of the constructor replaces this with 2.
        this.mDirtyFlags = -1L;
        this.photo.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.m(view);
        this.g();
    }

    @Override
    public final void c() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final News news = this.news;
        String imageThumbnail;
        CharSequence timeElapsed;
        String headline;
        // Mask 0x3 matches bit 0x2 from g(). Assigning news sets no bit, so a new item is shown
        // only after g() is called.
        if ((mDirtyFlags & 0x3L) != 0x0L && news != null) {
            imageThumbnail = news.getImageThumbnail();
            timeElapsed = news.getTimeElapsed();
            headline = news.getHeadline();
        }
        else {
            imageThumbnail = null;
            timeElapsed = null;
            headline = null;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            final AppCompatImageView photo = this.photo;
            BindingAdapters.loadImage(photo, imageThumbnail, ContextCompat.getDrawable(photo.getContext(), 2131231145));
            // titleView receives the elapsed time and dateView receives the headline.
            TextViewBindingAdapter.setText(this.titleView, timeElapsed);
            TextViewBindingAdapter.setText(this.dateView, headline);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.k();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Slot 0 and every other slot return false, so no field change marks this binding.
                return false;
            }
        }
    }
}
