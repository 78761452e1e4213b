/*
 * Shows one Event on a detail screen. The public constructor gathers 23 slots from
 * ViewDataBinding.i, passes most of them to EventDetailBinding3 and keeps slot 3 itself as
 * statusView. setEvent and j() mark bit 1 of dirtyFlags and g() marks bit 2. c() takes and clears
 * the flags under the lock and, when either bit was set, reads every value from the Event and
 * writes text, visibility, enabled state, backgrounds and the banner image to the views. f()
 * reports whether any bit is pending.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import my.com.calmetor.entity.Event;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EventDetailBinding4 extends EventDetailBinding3 {
    /**
     * Pairs each key with a slot number; several of the slots 14 to 22 set here are the ones the
     * constructor casts, such as 14 to AppBarLayout, 15 to Toolbar, 16 to ImageView and 22 to
     * WebView.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Bit 1 means the Event or its field 0 changed, and bit 2 asks for a full rebind; c() treats
     * the two alike through the mask 3.
     */
    public long dirtyFlags;
    /**
     * Slot 3 of the bindings array is the only view this class keeps rather than the base; c()
     * writes the registration status into it and shows or hides it.
     */
    public final TextView statusView;
    // The base's views under the names this binding uses, set once super() has returned: the
    // countdown in organizerLabel, priceLabel and startDateLabel, the date in endDateLabel (a tap
    // on it adds the event to the calendar), the registration state in statusLabel and the event
    // type on the action button.
    public final TextView dayLeftLabel = organizerLabel;
    public final TextView hourLeftLabel = priceLabel;
    public final TextView minuteLeftLabel = startDateLabel;
    public final TextView dateLabel = endDateLabel;
    public final TextView registrationLabel = statusLabel;
    public final TextView typeLabel = actionButton;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362008, 14);
        viewIndexes.put(2131361865, 15);
        viewIndexes.put(2131362643, 16);
        viewIndexes.put(2131362050, 17);
        viewIndexes.put(2131362252, 18);
        viewIndexes.put(2131362409, 19);
        viewIndexes.put(2131361807, 20);
        viewIndexes.put(2131362832, 21);
        viewIndexes.put(2131362884, 22);
    }

    public EventDetailBinding4(View view) {
        this(view, ViewDataBinding.i(view, 23, null, viewIndexes));
    }

    private EventDetailBinding4(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[12], (Toolbar) bindings[15], (AppBarLayout) bindings[14], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[8], (AppCompatImageView) bindings[1], (TextView) bindings[9], (AppCompatButton) bindings[13], (MaterialCardView) bindings[5], (TextView) bindings[6], (ImageView) bindings[16], (TextView) bindings[4], (TextView) bindings[21], (MaterialButton) bindings[2], (WebView) bindings[22]);
        // Every bit is set only briefly: g() at the end replaces it with 2, so a new binding
        // enters c() with dirtyFlags 2, where 2 & 3 is non-zero and every view is bound once.
        this.dirtyFlags = -1;
        this.descriptionLabel.setTag(null);
        // The alias fields already point at the base's views, because field initializers run right
        // after super() returns; these calls therefore clear tags on views the base holds.
        this.dayLeftLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.venueLabel.setTag(null);
        this.hourLeftLabel.setTag(null);
        this.bannerImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[3];
        this.statusView = textView;
        textView.setTag(null);
        this.minuteLeftLabel.setTag(null);
        this.bookButton.setTag(null);
        this.infoCard.setTag(null);
        this.registrationLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.typeLabel.setTag(null);
        m(view);
        g();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change marked while the views
        // are being written sets a fresh bit and is picked up by a later pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Event event = this.event;
        // Example: after setEvent on a bound screen dirtyFlags is 1, and 1 & 3 = 1, so the views
        // are rewritten; with 0, nothing below touches a view.
        boolean eventChanged = (dirtyFlags & 3L) != 0L;
        Boolean registered = null;
        String imageUrl;
        String hourLeft;
        String dayLeft;
        String minuteLeft;
        String registerBtnText;
        String eventDateYear;
        Drawable registerBtnBackground;
        String venue;
        int registerButtonVisibility;
        int registrationVisibility;
        boolean registerEnabled;
        String typeLabelName;
        int typeLabelColor;
        int closedVisibility;
        String description;
        String registrationStatus;
        String displayName;
        if (eventChanged) {
            Integer registrationLayoutVisibility;
            Integer closedVisibilityValue;
            // A null event is still bound. Every text becomes null and the book button stays
            // visible (View.VISIBLE is 0). Because registered stays null, isRegistered is false
            // and the button is enabled.
            if (event != null) {
                registered = event.isRegistered();
                imageUrl = event.getEventDisplayImageUrl();
                displayName = event.getEventDisplayName();
                hourLeft = event.getHourLeft();
                dayLeft = event.getDayLeft();
                minuteLeft = event.getMinuteLeft();
                registrationLayoutVisibility = event.getRegistrationLayoutVisibility();
                // The button text and background and the type label's name and colour depend on
                // resources, so the Event is given a Context taken from this binding.
                registerBtnText = event.getRegisterBtnText(this.d.getContext());
                eventDateYear = event.getEventDateYearString();
                registerBtnBackground = event.getRegisterBtnBackground(this.d.getContext());
                venue = event.getEventVenue();
                closedVisibilityValue = event.isClosedVisibility();
                typeLabelColor = event.getTypeLabelColor(this.d.getContext());
                typeLabelName = event.getTypeLabelName(this.d.getContext());
                description = event.getEventDisplayDescription();
                registrationStatus = event.getRegistrationStatus();
                registerButtonVisibility = event.isRegisterButtonVisibility();
            } else {
                typeLabelName = null;
                imageUrl = null;
                displayName = null;
                hourLeft = null;
                dayLeft = null;
                minuteLeft = null;
                registrationLayoutVisibility = null;
                registerBtnText = null;
                eventDateYear = null;
                registerBtnBackground = null;
                venue = null;
                closedVisibilityValue = null;
                description = null;
                registrationStatus = null;
                registerButtonVisibility = View.VISIBLE;
                typeLabelColor = 0;
            }
            // A null Boolean from isRegistered counts as not registered.
            boolean isRegistered = registered == null ? false : registered.booleanValue();
            registrationVisibility = ViewDataBinding.l(registrationLayoutVisibility);
            closedVisibility = ViewDataBinding.l(closedVisibilityValue);
            // registering is only possible while the user is not registered yet
            registerEnabled = !isRegistered;
        } else {
            description = null;
            imageUrl = null;
            registrationStatus = null;
            hourLeft = null;
            dayLeft = null;
            minuteLeft = null;
            displayName = null;
            registerBtnText = null;
            eventDateYear = null;
            registerBtnBackground = null;
            venue = null;
            typeLabelName = null;
            registerButtonVisibility = 0;
            closedVisibility = 0;
            registrationVisibility = 0;
            registerEnabled = false;
            typeLabelColor = 0;
        }
        if (eventChanged) {
            TextViewBindingAdapter.setText(this.descriptionLabel, description);
            TextViewBindingAdapter.setText(this.dayLeftLabel, dayLeft);
            TextViewBindingAdapter.setText(this.dateLabel, eventDateYear);
            TextViewBindingAdapter.setText(this.venueLabel, venue);
            TextViewBindingAdapter.setText(this.hourLeftLabel, hourLeft);
            AppCompatImageView appCompatImageView = this.bannerImage;
            app.databinding.BindingAdapters.loadImage(appCompatImageView, imageUrl,
                    ContextCompat.getDrawable(appCompatImageView.getContext(), 2131231145));
            TextViewBindingAdapter.setText(this.statusView, registrationStatus);
            this.statusView.setVisibility(closedVisibility);
            TextViewBindingAdapter.setText(this.minuteLeftLabel, minuteLeft);
            // Background, enabled state, text and visibility of the book button all come from the
            // same Event in one pass, so they agree after c() returns.
            this.bookButton.setBackground(registerBtnBackground);
            this.bookButton.setEnabled(registerEnabled);
            TextViewBindingAdapter.setText(this.bookButton, registerBtnText);
            this.bookButton.setVisibility(registerButtonVisibility);
            // infoCard and registrationLabel share one visibility value, while statusView uses the
            // closed visibility.
            this.infoCard.setVisibility(registrationVisibility);
            this.registrationLabel.setVisibility(registrationVisibility);
            TextViewBindingAdapter.setText(this.titleLabel, displayName);
            // The colour becomes a single-colour tint list, so every state of the label gets the
            // same tint; with a null event the colour is 0, which is fully transparent.
            androidx.core.view.ViewCompat.setBackgroundTintList(this.typeLabel,
                    ColorStateList.valueOf(typeLabelColor));
            TextViewBindingAdapter.setText(this.typeLabel, typeLabelName);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            // The flags are replaced rather than ORed, which drops a pending bit 1; no work is
            // lost, because c() handles bits 1 and 2 the same way.
            this.dirtyFlags = 2L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Local field 0 is cast to Event, and only its field id 0 marks the binding; every other
        // pair returns false and leaves the flags untouched.
        if (localFieldId == 0) {
            Event event = (Event) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setEvent(Event event) {
        // Uses local field id 0, the same id that j() casts to Event.
        n(0, event);
        this.event = event;
        synchronized (this) {
            // Bit 1 alone is enough for c() to rewrite every view, since c() tests the mask 3.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        k();
    }
}
