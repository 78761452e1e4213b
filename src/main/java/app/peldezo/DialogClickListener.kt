/*
 * Handles the appointment dialog buttons by cancelling the stored appointment or reloading it for
 * the activity's salesId.
 */
package app.peldezo

import android.content.DialogInterface
import my.com.calmetor.ui.collectkey.CollectMyKeyActivity

// kind 0 cancels the current appointment, any other kind reloads it
class DialogClickListener(
        val activity: CollectMyKeyActivity,
        val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                // The !! throws if no appointment has been stored yet by AppointmentObserver.
                activity.mViewModel.cancelAppointment.value = activity.appointment!!.appointmentId
            }
            else -> {
                activity.fetchAppointment(activity.salesId)
            }
        }
    }
}
