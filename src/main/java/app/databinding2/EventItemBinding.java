/*
 * Fills an event list item from the Event in mEvent: region, date range, name, type text with a
 * background drawable, registration status and its visibility, a thumbnail via
 * BindingAdapters.loadImage, and a date string. The public constructor passes the view, a count of
 * 11 and sViewsWithIds to ViewDataBinding.i, and the private constructor casts slots 0 to 7 of the
 * returned array into fields. Three dirty bits drive c(): bit 4 from g(), bit 1 from j() for field
 * 0, and bit 2 from j() for field 6. Bit 2 alone refreshes only the date-string view, while bit 1
 * or bit 4 refreshes everything.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import databinding.ViewDataBinding;
import my.com.calmetor.R;
import my.com.calmetor.entity.Event;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class EventItemBinding extends EventItemBindingBase {
    /**
     * Slots 8 to 10 of the bindings array; the constructor casts none of these three.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362265, 8);
        sViewsWithIds.put(2131362240, 9);
        sViewsWithIds.put(2131362076, 10);
    }

    /**
     * Starts at -1, but the constructor's closing g() call replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Text view from slot 2 that receives the event date string; it lives here because the base
     * class has no field for it.
     */
    public final TextView mboundView2;

    public EventItemBinding(View view) {
        // 11 is one more than the highest slot placed in sViewsWithIds, which is 10.
        this(view, ViewDataBinding.i(view, 11, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout before handing them to the base binding.
    private EventItemBinding(View view, Object[] bindings) {
        // Slot order differs from field order: eventTitleView is slot 6, eventDateRangeView 7,
        // eventImageView 1, registrationStatusView 4, eventNameView 5, eventTypeView 3.
        super(null, view, (TextView) bindings[6], (TextView) bindings[7], (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.eventTitleView.setTag(null);
        this.eventDateRangeView.setTag(null);
        this.eventImageView.setTag(null);
        this.registrationStatusView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.eventNameView.setTag(null);
        this.eventTypeView.setTag(null);
        // g() runs last, so the dirty flags are set only after every view field has been assigned.
        m(view);
        g();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Event event = this.mEvent;
        // Example: a field-6 change gives flags 2; 2 & 7 = 2 enters this block, but 2 & 5 = 0
        // skips the full reload below.
        long changed = 7L & dirtyFlags;
        // Only region is pre-set to null, because the null-event branch below leaves it
        // unassigned.
        String region = null;
        String eventDateRange;
        Drawable eventTypeDrawable;
        String thumnailImageUrl;
        String registrationStatus;
        String eventName;
        String eventType;
        String eventDateString;
        int closedVisibility;
        if (changed != 0L) {
            // Bits 1 and 4 (mask 5) reload every value except the date string. A null event sends
            // null into ViewDataBinding.l.
            if ((dirtyFlags & 5L) != 0L) {
                Integer closedVisibilityValue;
                if (event != null) {
                    eventDateRange = event.getEventDateRange();
                    eventTypeDrawable = event.getEventTypeDrawable(d.getContext());
                    closedVisibilityValue = event.isClosedVisibility();
                    thumnailImageUrl = event.getThumnailImageUrl();
                    registrationStatus = event.getRegistrationStatus();
                    eventName = event.getEventName();
                    region = event.getRegion();
                    eventType = event.getEventType();
                } else {
                    eventDateRange = null;
                    eventTypeDrawable = null;
                    closedVisibilityValue = null;
                    thumnailImageUrl = null;
                    registrationStatus = null;
                    eventName = null;
                    eventType = null;
                }
                closedVisibility = ViewDataBinding.l(closedVisibilityValue);
            } else {
                eventTypeDrawable = null;
                thumnailImageUrl = null;
                registrationStatus = null;
                eventName = null;
                eventType = null;
                // 0 is only a placeholder here; the setVisibility call that would use it is
                // guarded by the same mask 5.
                closedVisibility = 0;
                eventDateRange = null;
            }
            // The date string is read whenever any of bits 1, 2 or 4 is set, which is why a
            // field-6 change alone can refresh it.
            if (event != null) {
                eventDateString = event.getEventDateString();
            } else {
                eventDateString = null;
            }
        } else {
            eventType = null;
            eventTypeDrawable = null;
            eventDateString = null;
            thumnailImageUrl = null;
            registrationStatus = null;
            eventName = null;
            closedVisibility = 0;
            eventDateRange = null;
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.eventTitleView, region);
            TextViewBindingAdapter.setText(this.eventDateRangeView, eventDateRange);
            AppCompatImageView eventImageView = this.eventImageView;
            // The thumbnail URL is passed on even when null, together with the wide placeholder
            // drawable taken from the image view's own context.
            BindingAdapters.loadImage(eventImageView, thumnailImageUrl, ContextCompat.getDrawable(eventImageView.getContext(), R.drawable.image_placeholder_wide));
            TextViewBindingAdapter.setText(this.registrationStatusView, registrationStatus);
            this.registrationStatusView.setVisibility(closedVisibility);
            TextViewBindingAdapter.setText(this.eventNameView, eventName);
            this.eventTypeView.setBackground(eventTypeDrawable);
            TextViewBindingAdapter.setText(this.eventTypeView, eventType);
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, eventDateString);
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
            mDirtyFlags = 4L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        Event event = (Event) object;
        // Field 0 sets bit 1 (full reload), field 6 sets bit 2 (date string only), and any other
        // field returns false without touching the flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
