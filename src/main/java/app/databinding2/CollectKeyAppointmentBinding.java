/*
 * Pushes the fields of a CollectKeyAppointment into nine text views held by
 * CollectKeyContentBinding: date, time slot, day/hour/minute countdown and attender contact
 * details. State lives in mDirtyFlags. g() sets bit 2, and c() takes and clears the flags under
 * the object's lock, then reads the appointment from mObserve only when bit 1 or bit 2 is set. A
 * null appointment, time slot or attender turns every value drawn from it into null text. j()
 * marks nothing dirty, so in this class only g() or a direct write to the public mDirtyFlags leads
 * c() to rewrite the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.entity.Attender;
import my.com.calmetor.entity.CollectKeyAppointment;
import my.com.calmetor.entity.TimeSlot;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CollectKeyAppointmentBinding extends CollectKeyContentBinding {

    /**
     * Maps eleven resource ids to binding-array slots 10 through 20.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, read and written under synchronized(this) in c, f and g; c only looks
     * at bits 1 and 2 (mask 3).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362841, 10);
        sViewsWithIds.put(2131362037, 11);
        sViewsWithIds.put(2131362830, 12);
        sViewsWithIds.put(2131362087, 13);
        sViewsWithIds.put(2131362084, 14);
        sViewsWithIds.put(2131362836, 15);
        sViewsWithIds.put(2131362813, 16);
        sViewsWithIds.put(2131362821, 17);
        sViewsWithIds.put(2131362823, 18);
        sViewsWithIds.put(2131361950, 19);
        sViewsWithIds.put(2131361943, 20);
    }

    public CollectKeyAppointmentBinding(DataBindingComponent bindingComponent, View view, MaterialButton firstButton, MaterialButton secondButton, View firstView, View secondView,
            TextView mobileNoView, TextView displayDateView, TextView dayLeftView, TextView emailView, TextView hourLeftView, TextView minuteLeftView,
            TextView nameView, TextView identityNoView, TextView additionalTextView, TextView displayTimeView) {
        super(bindingComponent, view, firstButton, secondButton, firstView, secondView, mobileNoView, displayDateView, dayLeftView, emailView, hourLeftView,
                minuteLeftView, nameView, identityNoView, additionalTextView, displayTimeView);
    }

    @Override
    public final void c() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a bit set by another thread after
        // this point survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CollectKeyAppointment appointment = this.mObserve;
        // Example: after g() the flags are 2, and 2 & 3 = 2, so every view is rewritten; flags of
        // 0 or 4 give 0 and no view is touched.
        long changed = dirtyFlags & 3L;
        // Initialised here, unlike the other locals, because the null-attender branch below does
        // not assign it; it stays null in that case.
        String mobileNo = null;
        String displayDate;
        String minuteLeft;
        String hourLeft;
        String dayLeft;
        String identityNo;
        String name;
        String email;
        String displayTime;
        if (changed != 0L) {
            TimeSlot timeslot;
            Attender attender;
            if (appointment != null) {
                displayDate = appointment.getDisplayDate();
                timeslot = appointment.getTimeslot();
                minuteLeft = appointment.getMinuteLeft();
                hourLeft = appointment.getHourLeft();
                attender = appointment.getAttender();
                dayLeft = appointment.getDayLeft();
            } else {
                displayDate = null;
                timeslot = null;
                dayLeft = null;
                minuteLeft = null;
                hourLeft = null;
                attender = null;
            }
            if (timeslot != null) {
                displayTime = timeslot.getDisplayTime();
            } else {
                displayTime = null;
            }
            if (attender != null) {
                email = attender.getEmail();
                identityNo = attender.getIdentityNo();
                name = attender.getName();
                mobileNo = attender.getMobileNo();
            } else {
                identityNo = null;
                name = null;
                email = null;
            }
        } else {
            displayDate = null;
            email = null;
            dayLeft = null;
            minuteLeft = null;
            hourLeft = null;
            displayTime = null;
            identityNo = null;
            name = null;
        }
        if (changed != 0L) {
            // Null values from any missing object are passed straight to setText.
            TextViewBindingAdapter.setText(this.mobileNoView, mobileNo);
            TextViewBindingAdapter.setText(this.displayDateView, displayDate);
            TextViewBindingAdapter.setText(this.dayLeftView, dayLeft);
            TextViewBindingAdapter.setText(this.emailView, email);
            TextViewBindingAdapter.setText(this.hourLeftView, hourLeft);
            TextViewBindingAdapter.setText(this.minuteLeftView, minuteLeft);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.identityNoView, identityNo);
            TextViewBindingAdapter.setText(this.displayTimeView, displayTime);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Always false: no change to an observed field sets a flag in this binding.
        return false;
    }
}
