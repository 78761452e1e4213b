/*
 * Binds a Promotion to a card's title, description, show-date and "use now" views, and loads a
 * placeholder image. Two dirty bits drive c: bit 0x1, which j sets when the observed promotion
 * reports field 0, and bit 0x2, which g sets for a full rebind. The texts refresh on either bit,
 * but the placeholder loads only on bit 0x2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


import androidx.databinding.DataBindingComponent;
import my.com.calmetor.R;
import my.com.calmetor.entity.Promotion;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class PromotionCardBinding extends PromotionBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor never sets this field, so it starts at 0 and f returns false until g or j
     * sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 6);
        sViewsWithIds.put(R.id.middle_line, 7);
        sViewsWithIds.put(R.id.text_container, 8);
    }

    public PromotionCardBinding(final View view, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final AppCompatImageView appCompatImageView, final DataBindingComponent dataBindingComponent) {
        super(view, textView, textView2, textView3, textView4, appCompatImageView, dataBindingComponent);
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void g() {
        synchronized (this) {
            // Bit 0x2 alone marks a full rebind, and c treats it as covering both the texts and
            // the placeholder image.
            this.mDirtyFlags = 2L;
        }
        this.k();
    }

    // Marks the promotion binding dirty when the observed promotion changes.
    @Override
    public boolean j(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final Promotion promotion = (Promotion) object;
                // Only field id 0 counts as a change; any other id on the same observed object
                // returns false and leaves the flags as they are.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // The OR keeps a pending 0x2 from g, so a rebind that was already requested is
                    // not lost.
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    // Binds the promotion's texts, "use now" visibility and placeholder image.
    @Override
    public void c() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String description = null;
        String title = null;
        String showDate = null;
        final Promotion promotion = this.promotion;
        // 0 is View.VISIBLE, so with a null promotion the "use now" view becomes visible and the
        // texts are cleared to null.
        int useNowVisibility = 0;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            if (promotion != null) {
                showDate = promotion.getShowDate(this.d.getContext());
                useNowVisibility = promotion.useNowVisibility();
                title = promotion.getTitle();
                description = promotion.getDescription();
            }
        }
        // Example: after g the flags are 2, so 2 & 2 loads the placeholder and 2 & 3 sets the
        // texts; after j alone the flags are 1, so only the texts update.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            final AppCompatImageView imageView = this.imageView;
            BindingAdapters.loadImage(imageView, null, androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), 2131231145));
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleLabel, title);
            this.useNowView.setVisibility(useNowVisibility);
            TextViewBindingAdapter.setText(this.descriptionLabel, description);
            TextViewBindingAdapter.setText(this.showDateLabel, showDate);
        }
    }
}
