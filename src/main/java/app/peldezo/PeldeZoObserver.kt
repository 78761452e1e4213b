package app.peldezo

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import app.cache.ResourceStatus
import app.util3.hide
import app.util3.show
import my.com.calmetor.entity.CollectKeyAppointment
import my.com.calmetor.entity.PeldeZoDate
import my.com.calmetor.entity.Resource
import retrofit2.Response

/**
 * The booking dialog's two streams: kind 0 the bookable dates of the month shown, kind 1 the
 * booking (or reschedule) answer. Loading shows the dialog's progress overlay.
 */
class PeldeZoObserver(private val fragment: PeldeZoDialogFragment, private val kind: Int) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) {
        when (value.status) {
            ResourceStatus.LOADING -> {
                if (value.data == true) fragment.binding.container.show() else fragment.binding.container.hide()
                fragment.progressVisible = value.data == true
            }
            ResourceStatus.SUCCESS -> if (kind == 0) showDates(value) else showBooked(value)
            else -> {
                fragment.canSubmit = true
                Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Keeps the month's dates and shows the time slots of the day chosen. */
    private fun showDates(value: Resource<*>) {
        @Suppress("UNCHECKED_CAST")
        fragment.peldeZoDates = ((value.data as? Response<*>)?.body() as? List<PeldeZoDate>).orEmpty()
        fragment.showTimeSlots(fragment.displayDate)
    }

    /** Confirms the booking; closing the confirmation closes the booking dialog. */
    private fun showBooked(value: Resource<*>) {
        fragment.canSubmit = true
        val message = ((value.data as? Response<*>)?.body() as? CollectKeyAppointment)?.message
        val dialog = ConfirmDialog().apply {
            arguments = Bundle().apply { putString("DATA", message) }
            isCancelable = false
        }
        fragment.loadTask = dialog
        dialog.show(fragment.childFragmentManager, "ConfirmDialog")
    }
}
