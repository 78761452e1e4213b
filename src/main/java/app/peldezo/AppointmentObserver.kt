/*
 * Drives the key-collection screen from two live data streams. It shows or hides the progress
 * overlay, the empty-appointment views and the appointment card on the activity's binding
 * according to each resource status. A successful booking opens a non-cancelable dialog whose OK
 * button reloads the appointment through DialogClickListener. A loaded appointment is stored in
 * activity.appointment, which the cancel listener later reads, and a fresh CountdownTimerTick
 * replaces the one held in activity.timer.
 */
package app.peldezo

import androidx.lifecycle.Observer
import app.cache.ResourceStatus
import app.util3.hide
import app.util3.show
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.concurrent.TimeUnit
import my.com.calmetor.R
import my.com.calmetor.entity.CollectKeyAppointment
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.Result
import my.com.calmetor.ui.collectkey.CollectMyKeyActivity
import retrofit2.Response

// kind 0 observes the booking request, any other kind observes the current appointment
class AppointmentObserver(
        val activity: CollectMyKeyActivity,
        val kind: Int) : Observer<Resource<*>> {
    /**
     * Both branches show the overlay on LOADING and hide it on SUCCESS and ERROR. Any other status
     * changes nothing.
     */
    override fun onChanged(value: Resource<*>) {

        when (kind) {
            0 -> {
                when (value.status) {
                    ResourceStatus.LOADING -> activity.binding.flProgress.show()
                    ResourceStatus.SUCCESS -> {
                        activity.binding.flProgress.hide()
                        // The safe cast gives null when the data is not a Retrofit Response, so no
                        // dialog appears. The overlay is still hidden.
                        if ((value.data as? Response<*>)?.body() is Result) {
                            // Listener kind 1 calls fetchAppointment(salesId), so the new booking
                            // is loaded only after the user presses OK.
                            MaterialAlertDialogBuilder(activity)
                                    .setTitle(activity.getString(R.string.booking_header))
                                    .setCancelable(false)
                                    .setMessage(activity.getString(R.string.booking_notes))
                                    .setPositiveButton(activity.resources.getString(android.R.string.ok), DialogClickListener(activity, 1)).show()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        activity.binding.flProgress.hide()
                    }
                    else -> {}
                }
            }
            else -> {
                when (value.status) {
                    ResourceStatus.LOADING -> {
                        activity.binding.flProgress.show()
                    }
                    ResourceStatus.SUCCESS -> {
                        activity.binding.flProgress.hide()
                        // The empty state is swapped for the card before the body type is checked.
                        activity.binding.ivEmptyAppointment.hide()
                        activity.binding.tvEmptyAppointment.hide()
                        activity.binding.btnBookNow.hide()
                        activity.binding.layoutAppointment.root.show()
                        val appointment = (value.data as? Response<*>)?.body()
                        if (appointment is CollectKeyAppointment) {
                            // This must be stored before any cancel dialog runs, because
                            // DialogClickListener kind 0 reads appointment!! from the activity.
                            activity.appointment = appointment
                            val itemBinding = activity.binding.layoutAppointment
                            itemBinding.appointment = appointment
                            itemBinding.btnCancelBooking.show()
                            itemBinding.run {
                                // When the attender is null or of another type, these views keep
                                // whatever visibility they already had.
                                appointment.attender?.let {
                                    // type 2: someone attends on the owner's behalf
                                    if (it.type == 2) {
                                        tvRepresentative.show()
                                        tvName.show()
                                        tvNric.show()
                                        tvEmail.show()
                                        tvContact.show()
                                        dividerContact.show()
                                        dividerName.show()
                                    }
                                }
                            }
                            // The remaining time is summed into milliseconds. For example, dayLeft
                            // 1, hourLeft 2 and minuteLeft 30 give 86,400,000 + 7,200,000 +
                            // 1,800,000 = 95,400,000 ms.
                            val timerDay = TimeUnit.MINUTES.toMillis(appointment.minuteLeft.toLong()) + TimeUnit.HOURS.toMillis(appointment.hourLeft.toLong()) + TimeUnit.DAYS.toMillis(
                                    appointment.dayLeft.toLong())
                            // The previous timer is cancelled so that two countdowns never write
                            // to the same day, hour and minute fields.
                            if (activity.timer != null)
                                activity.timer?.cancel()
                            activity.timer = CountdownTimerTick(timerDay, activity)
                            activity.timer?.start()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        activity.binding.flProgress.hide()
                        activity.binding.ivEmptyAppointment.show()
                        activity.binding.tvEmptyAppointment.show()
                        activity.binding.btnBookNow.show()
                        activity.binding.layoutAppointment.root.hide()
                        // A MyException replaces the empty-state text with its error message. The
                        // book-now button is enabled only when the error code equals "VP01".
                        if (value.data is MyException) {
                            val exception = (value.data as MyException).error
                            activity.binding.tvEmptyAppointment.text = exception.message
                            activity.binding.btnBookNow.isEnabled = exception.code.equals("VP01")
                        } else {
                            // Any other failure gets a dialog with the resource's message. A null
                            // listener just dismisses it.
                            MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.error_title))
                                    .setMessage(value.message).setPositiveButton(android.R.string.ok, null).show()
                        }
                    }
                    else -> {}
                }
            }
        }

    }
}
