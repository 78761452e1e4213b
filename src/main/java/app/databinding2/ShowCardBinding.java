/*
 * Binds a Show to a MaterialCardView holding a thumbnail and four TextViews. Each observed field
 * of the show has its own dirty bit, set by onChangeShow, while g() sets bit 16 for a full rebind.
 * c() takes the flags and refreshes only the views whose mask meets them. Construction builds the
 * view array with the count 6 and no id map, stores the views and clears their tags, then calls
 * g().
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import databinding.ViewDataBinding;
import my.com.calmetor.entity.Show;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class ShowCardBinding extends ViewDataBinding {
    public static final int VIEW_COUNT = 0;
    /**
     * All bits stay set until the constructor's g() writes 16.
     */
    public long mDirtyFlags = -1;
    public final TextView dateView;
    public final TextView rangeView;
    public Show show;
    public final AppCompatImageView thumbnail;
    public final TextView titleView;
    public final TextView venueView;

    public ShowCardBinding(View root) {
        // With no id map, slots 0 to 5 are the card and the five views read below.
        this(root, ViewDataBinding.i(root, 6, null, null));
    }

    // bindings holds the layout's views by binding index
    private ShowCardBinding(View root, Object[] bindings) {
        super(1, root, null);
        this.venueView = (TextView) bindings[5];
        this.thumbnail = (AppCompatImageView) bindings[1];
        this.titleView = (TextView) bindings[3];
        this.dateView = (TextView) bindings[2];
        this.rangeView = (TextView) bindings[4];
        this.venueView.setTag((Object) null);
        this.thumbnail.setTag((Object) null);
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.dateView.setTag((Object) null);
        this.rangeView.setTag((Object) null);
        m(root);
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Bit 16 is in every mask that c() tests, so a full rebind refreshes all five views.
            this.mDirtyFlags = 16;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int index, int bindingIndex, Object variable) {
        // Index 0 is the show; other indexes are ignored.
        switch (index) {
            case 0:
                return onChangeShow((Show) variable, bindingIndex);
            default:
                return false;
        }
    }

    private boolean onChangeShow(Show Show, int fieldId) {
        // Field ids map to bits as follows: 0 to 1, 17 to 2, 7 to 4, and 19 to 8. Any other id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 19) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void c() {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Show Show = this.show;
        String str6 = null;
        // The mask 31 covers all five bits; if none is set, every string stays null and no view is
        // written.
        if ((31 & dirtyFlags) != 0) {
            // The masks are 19 = 16|2|1 for the date, 21 = 16|4|1 for the range, 17 = 16|1 for the
            // thumbnail and title, and 25 = 16|8|1 for the venue.
            if ((dirtyFlags & 19) == 0 || Show == null) {
                str = null;
            } else {
                str = Show.getShowDateNewLine();
            }
            // For example, a change with field id 7 sets bit 4. Then 4 & 21 is 4, while 4 & 19, 4
            // & 17 and 4 & 25 are all 0, so only rangeView is rewritten.
            if ((dirtyFlags & 21) == 0 || Show == null) {
                str2 = null;
            } else {
                str2 = Show.getEventRegistrationDateRange();
            }
            if ((dirtyFlags & 17) == 0 || Show == null) {
                str3 = null;
                str4 = null;
            } else {
                str3 = Show.getThumbnailUrl();
                str4 = Show.getShowTitle();
            }
            if ((dirtyFlags & 25) != 0 && Show != null) {
                str6 = Show.getShowVenue();
            }
            // Shuffles the locals so that str5 holds the title, str6 the thumbnail URL and str3
            // the venue for the view updates below.
            str5 = str4;
            String str7 = str3;
            str3 = str6;
            str6 = str7;
        } else {
            str5 = null;
            str3 = null;
            str2 = null;
            str = null;
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.venueView, str3);
        }
        if ((dirtyFlags & 17) != 0) {
            // The thumbnail URL and a drawable fetched by resource id go to
            // BindingAdapters.loadImage; with a null show, the URL is null.
            BindingAdapters.loadImage(this.thumbnail, str6, androidx.core.content.ContextCompat.getDrawable(this.thumbnail.getContext(), 2131231145));
            TextViewBindingAdapter.setText(this.titleView, str5);
        }
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.dateView, str);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.rangeView, str2);
        }
    }
}
