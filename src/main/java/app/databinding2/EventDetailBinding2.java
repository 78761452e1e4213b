/*
 * Binds an Event to an event card. The constructor casts the card and seven child views out of an
 * eight-slot array returned by i(root, 8, null, null), clears their tags and calls g() to mark
 * everything dirty. Later, c() takes and clears dirtyFlags under the lock, reads the Event's
 * getters into locals and writes text, an image, a background and visibilities to the views. j()
 * turns change notifications for the event into dirty bits, so the next c() applies them.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import my.com.calmetor.R;
import my.com.calmetor.entity.Event;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class EventDetailBinding2 extends databinding.ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * Read only inside c(). Assigning it does not change dirtyFlags, so a new event reaches the
     * views only after g() or a change notification sets a bit.
     */
    public Event event;

    public final TextView nameText;

    public final TextView dateText;

    public final AppCompatImageView thumbnailImage;

    public final TextView venueText;

    public final TextView dateRangeText;

    /**
     * Dirty bits: 1 means the event reported bindingType 0, 2 means it reported bindingType 6, and
     * 4 is the full refresh set by g(). Mask 5 (bits 1 and 4) guards every view except
     * dateRangeText. Mask 7 adds bit 2, which affects only dateRangeText.
     */
    public long dirtyFlags;

    public final TextView typeText;

    public final TextView statusText;

    public EventDetailBinding2(View root) {
        this(root, databinding.ViewDataBinding.i(root, 8, null, null));
    }

    private EventDetailBinding2(View root, Object[] data) {
        super(1, root, null);
        TextView nameText = (TextView) data[6];
        TextView dateText = (TextView) data[7];
        AppCompatImageView thumbnailImage = (AppCompatImageView) data[1];
        TextView venueText = (TextView) data[5];
        TextView dateRangeText = (TextView) data[4];
        this.nameText = nameText;
        this.dateText = dateText;
        this.thumbnailImage = thumbnailImage;
        this.venueText = venueText;
        this.dateRangeText = dateRangeText;
        // This -1 does not last: g() at the end of the constructor replaces it with 4.
        dirtyFlags = -1;
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.thumbnailImage.setTag(null);
        CardView cardView = (CardView) data[0];
        cardView.setTag(null);
        typeText = (TextView) data[2];
        typeText.setTag(null);
        statusText = (TextView) data[3];
        statusText.setTag(null);
        this.venueText.setTag(null);
        this.dateRangeText.setTag(null);
        m(root);
        // g() runs last, after every view field is assigned and every tag cleared, so the first
        // c() finds bit 4 and fills all views.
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
            dirtyFlags = 4;
        }
        k();
    }

    @Override
    public final void c() {
        // The flags are read and zeroed in one locked step. A bit set by another thread while the
        // views below are being written stays set for the next pass instead of being lost.
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        Event event1 = event;
        int typeVisibility = 0;
        int closedVisibility = 0;
        String venue = null;
        String dateRange = null;
        Drawable typeDrawable = null;
        String thumbnailImageUrl = null;
        String registrationStatus = null;
        String name = null;
        String type = null;
        String dateString = null;
        // Example: dirtyFlags 2, from bindingType 6 only, gives 2&7 = 2 but 2&5 = 0, so only
        // getEventDateString() is read and only dateRangeText is written. dirtyFlags 4, after g(),
        // passes both masks and rebinds every view.
        if ((dirtyFlagsSnapshot & 7L) != 0) {
            if ((dirtyFlagsSnapshot & 5L) != 0) {
                Integer closedVisibilityValue = null;
                // A null event leaves the strings and drawable null and typeVisibility 0;
                // closedVisibility still comes from ViewDataBinding.l(null).
                if (event1 != null) {
                    typeVisibility = event1.eventTypeVisibility();
                    dateRange = event1.getEventDateRange();
                    venue = event1.getVenue();
                    typeDrawable = event1.getEventTypeDrawable(d.getContext());
                    closedVisibilityValue = event1.isClosedVisibility();
                    thumbnailImageUrl = event1.getThumnailImageUrl();
                    registrationStatus = event1.getRegistrationStatus();
                    name = event1.getEventName();
                    type = event1.getEventType();
                }
                closedVisibility = databinding.ViewDataBinding.l(closedVisibilityValue);
            }
            if (event1 != null) {
                dateString = event1.getEventDateString();
            }
        }
        // When event is null these views receive the defaults declared above: null text, a null
        // background and typeVisibility 0, which is View.VISIBLE.
        if ((dirtyFlagsSnapshot & 5L) != 0) {
            TextViewBindingAdapter.setText(nameText, venue);
            TextViewBindingAdapter.setText(dateText, dateRange);
            // The placeholder is looked up from the image view's context on every pass and handed
            // to BindingAdapters.loadImage together with the URL, which is null when there is no
            // event.
            BindingAdapters.loadImage(thumbnailImage, thumbnailImageUrl,
                    androidx.core.content.ContextCompat.getDrawable(thumbnailImage.getContext(), R.drawable.ic_placeholder_square));
            typeText.setVisibility(typeVisibility);
            typeText.setBackground(typeDrawable);
            TextViewBindingAdapter.setText(typeText, type);
            TextViewBindingAdapter.setText(statusText, registrationStatus);
            statusText.setVisibility(closedVisibility);
            TextViewBindingAdapter.setText(venueText, name);
        }
        if ((dirtyFlagsSnapshot & 7L) != 0) {
            TextViewBindingAdapter.setText(dateRangeText, dateString);
        }
    }

    @Override
    public final boolean j(int localFieldId, int bindingType, Object object) {
        // Only local field 0, the event, is observed. The object is cast to Event, so any other
        // type at that id throws ClassCastException. Every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEventModel((Event) object, bindingType);
        }
        return false;
    }

    /**
     * Returns true only when it has set a bit. Any bindingType other than 0 or 6 leaves dirtyFlags
     * unchanged and returns false.
     */
    private boolean onChangeEventModel(Event object, int bindingType) {
        if (bindingType == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (bindingType == 6) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
