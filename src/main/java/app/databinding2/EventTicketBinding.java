/*
 * Fills the registration form from an Event in local field 0 and a User in local field 1. The
 * setters and j() only set dirty bits. c() takes those bits under the lock and redraws just the
 * views they cover, and g() asks for a pass over everything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import my.com.calmetor.R;
import my.com.calmetor.entity.Event;
import my.com.calmetor.entity.User;
import my.com.calmetor.widget.InDec;

/**
 * Registration for a show: the event's date, time and venue, the user's name, and whether food is
 * served. Local field 0 is the event, 1 the user. Bit 1: the event, bit 2: the user, bit 4:
 * everything.
 */
public final class EventTicketBinding extends EventDetailFormBinding {
    /**
     * Maps twenty view ids of the layout to the numbers 7 to 26. The map is filled once when the
     * class loads and is not read in this class.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.showTicketContainer, 7);
        viewIds.put(R.id.showTicketTitle, 8);
        viewIds.put(R.id.showTicketImage, 9);
        viewIds.put(R.id.showTicketDateLabel, 10);
        viewIds.put(R.id.showTicketTimeLabel, 11);
        viewIds.put(R.id.showTicketTime, 12);
        viewIds.put(R.id.showTicketNameLabel, 13);
        viewIds.put(R.id.showTicketName, 14);
        viewIds.put(R.id.showTicketAdultLabel, 15);
        viewIds.put(R.id.showTicketGuideline, 16);
        viewIds.put(R.id.showTicketChildLabel, 17);
        viewIds.put(R.id.showTicketAdult, 18);
        viewIds.put(R.id.showTicketVenueTitle, 19);
        viewIds.put(R.id.showTicketChild, 20);
        viewIds.put(R.id.showTicketTotalLabel, 21);
        viewIds.put(R.id.showTicketTerms, 22);
        viewIds.put(R.id.showTicketVenue, 23);
        viewIds.put(R.id.showTicketNote, 24);
        viewIds.put(R.id.showTicketSubmit, 25);
        viewIds.put(R.id.showTicketProgress, 26);
    }

    public long dirtyFlags;

    public EventTicketBinding(DataBindingComponent bindingComponent, View root, CheckBox checkbox, ImageView image,
            ConstraintLayout container, InDec dateInDec, InDec timeInDec, InDec foodServedInDec, TextView dateView,
            TextView nameView, TextView timeView, FrameLayout frameLayout, MaterialButton submitButton,
            TextView venueView, TextView titleView, TextView subtitleView, TextView detailView, TextView noteView,
            TextView footerView) {
        super(bindingComponent, root, checkbox, image, container, dateInDec, timeInDec, foodServedInDec, dateView,
                nameView, timeView, frameLayout, submitButton, venueView, titleView, subtitleView, detailView, noteView,
                footerView);
    }

    /**
     * Marks bit 1, so the next c() pass redraws the date, time, venue and food views but leaves
     * the user's name alone.
     */
    public void setEvent(Event event) {
        n(0, event);
        this.event = event;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        k();
    }

    /**
     * Works like setEvent for local field 1; bit 2 limits the next pass to the name view.
     */
    public void setUser(User user) {
        n(1, user);
        this.mUser = user;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        k();
    }

    @Override
    protected void c() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Event event = this.event;
        User user = mUser;
        // Runs for bit 1 or the full-pass bit 4. The event's food value is used as-is as the
        // visibility of two views. With no event it stays 0, which is View.VISIBLE, and the date,
        // time and venue texts are cleared.
        if ((flags & 5L) != 0L) {
            int foodServed = event != null ? event.isFoodServedVisibility() : 0;
            TextViewBindingAdapter.setText(dateView, event != null ? event.getAppDateOnly(d.getContext()) : null);
            TextViewBindingAdapter.setText(detailView, event != null ? event.getAppTimeOnly() : null);
            TextViewBindingAdapter.setText(noteView, event != null ? event.getVenue() : null);
            foodServedInDec.setVisibility(foodServed);
            footerView.setVisibility(foodServed);
        }
        // Runs for bit 2 or bit 4. A user report alone leaves flags at 2, and 2 & 5 is zero, so
        // only the name is rewritten.
        if ((flags & 6L) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, user != null ? user.getFullName() : null);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            // Overwrites pending bits with 4, which both masks in c() include, so the next pass
            // redraws every bound view.
            dirtyFlags = 4L;
        }
        k();
    }

    @Override
    protected boolean j(int localFieldId, int fieldId, Object sender) {
        // Only whole-object reports (field id 0) from the event or the user count. Any
        // property-level report returns false and leaves the form as it is.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }
}
