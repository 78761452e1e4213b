package app.peldezo

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.databinding2.AppointmentBinding
import app.databinding2.CollectKeyContentBinding
import com.google.android.material.button.MaterialButton
import my.com.calmetor.entity.CollectKeyAppointment

// The key collection screen's views (activity_collect_my_key and its appointment card) under the
// names its observer, timer and listeners use.

/** The loading overlay. */
val AppointmentBinding.flProgress: FrameLayout get() = container

/** "Book now", shown when there is no appointment. */
val AppointmentBinding.btnBookNow: MaterialButton get() = button
val AppointmentBinding.ivEmptyAppointment: ImageView get() = image
val AppointmentBinding.tvEmptyAppointment: TextView get() = titleView

/** The current appointment's card. */
val AppointmentBinding.layoutAppointment: CollectKeyContentBinding get() = detailLayout

/** The card's "cancel booking" and "reschedule" buttons. */
val CollectKeyContentBinding.okButton: MaterialButton get() = firstButton
val CollectKeyContentBinding.btnCancelBooking: MaterialButton get() = firstButton
val CollectKeyContentBinding.cancelButton: MaterialButton get() = secondButton

var CollectKeyContentBinding.appointment: CollectKeyAppointment?
    get() = mObserve
    set(value) {
        mObserve = value
        invalidateAll()
    }

/** The representative's details, shown when someone attends on the owner's behalf. */
val CollectKeyContentBinding.tvRepresentative: TextView get() = additionalTextView
val CollectKeyContentBinding.tvName: TextView get() = nameView
val CollectKeyContentBinding.tvNric: TextView get() = identityNoView
val CollectKeyContentBinding.tvEmail: TextView get() = emailView
val CollectKeyContentBinding.tvContact: TextView get() = mobileNoView
val CollectKeyContentBinding.dividerName: View get() = firstView
val CollectKeyContentBinding.dividerContact: View get() = secondView

/** The countdown to the appointment. */
val CollectKeyContentBinding.tvDay: TextView get() = dayLeftView
val CollectKeyContentBinding.tvHour: TextView get() = hourLeftView
val CollectKeyContentBinding.tvMinute: TextView get() = minuteLeftView
