package app.peldezo

import android.view.View
import android.widget.Toast
import my.com.calmetor.R
import my.com.calmetor.entity.BookAppointmentRequest
import my.com.calmetor.entity.Representative

/**
 * The booking dialog's buttons: kind 1 closes it, kind 2 books the chosen day and time slot (a
 * reschedule when the dialog was opened with an appointment), for the owner or, with the second
 * choice, for the representative whose name, identity number, email and mobile number are typed.
 */
class BookingClickListener(private val fragment: PeldeZoDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            fragment.dismiss()
            return
        }
        val date = fragment.selectedDateText
        val slot = fragment.selectedTimeSlotId
        if (date == null || slot == null) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_booking_slot), Toast.LENGTH_SHORT).show()
            return
        }
        val binding = fragment.binding
        var attender: Representative? = null
        if (binding.radioGroup.checkedRadioButtonId == binding.secondRadio.id) {
            val name = binding.thirdInput.text.toString()
            val email = binding.secondInput.text.toString()
            val mobileNo = binding.firstInput.text.toString()
            val identityNo = binding.fourthInput.text.toString()
            if (name.isBlank() || email.isBlank() || mobileNo.isBlank() || identityNo.isBlank()) {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_booking_representative), Toast.LENGTH_SHORT).show()
                return
            }
            attender = Representative(name, identityNo, email, mobileNo)
        }
        if (!fragment.canSubmit) return
        fragment.canSubmit = false
        val appointment = fragment.appointment
        fragment.viewModel.bookingRequest.value = BookAppointmentRequest(
            salesId = fragment.salesId,
            AppointmentId = appointment?.appointmentId,
            appointmentDate = date,
            timeSlotId = slot,
            attender = attender
        ).apply { isReschedule = appointment != null }
    }
}
