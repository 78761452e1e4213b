package app.peldezo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ContactBindingBase
import my.com.calmetor.R

/**
 * "Appointment booked" (dialog_booking_appointment_success) with the server's message ("DATA");
 * OK closes it and the booking dialog under it, whose host then reloads the appointment.
 */
class ConfirmDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<ContactBindingBase>(
            LayoutInflater.from(requireContext()), R.layout.dialog_booking_appointment_success, null, false
        )
        binding.subtitleView.text = arguments?.getString("DATA")
        binding.actionButton.setOnClickListener {
            dismiss()
            (parentFragment as? DialogFragment)?.dismiss()
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }
}
