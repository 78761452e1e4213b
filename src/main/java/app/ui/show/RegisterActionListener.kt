/*
 * Handles the two buttons of the show registration screen: one closes the screen, and the other
 * checks the form. If every check passes, it posts a RegistrationShowEvent to the screen's view
 * model. The checks run in a fixed order, and only the first failure is reported, through a
 * snackbar, with focus moved to the offending field when there is one.
 */
package app.ui.show

import android.view.View
import app.cache.AppConstants
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.entity.RegistrationShowEvent
import my.com.calmetor.ui.show.RegisterShowEventActivity

class RegisterActionListener(
    val activity: RegisterShowEventActivity,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 closes the screen, any other value submits the registration form
        when (actionType) {
            0 -> activity.finish()
            else -> doSubmitRegistration(activity)
        }
    }

    private fun doSubmitRegistration(activity: RegisterShowEventActivity) {
        val binding = activity.mBinding
        val event = binding.event
        val firstTicketCount = binding.ticketCount1.value
        val secondTicketCount = binding.ticketCount2.value
        val ticketLimit = binding.ticketLimit.value
        val accepted = binding.checkBox.isChecked
        val logger = AppConstants.logger
        ViewUtils.hideKeyboard(binding.formView)
        var focusView: View? = null
        var canSubmit = true
        if (activity.selectedShowTimeId == null) {
            focusView = binding.showTimeView
            ViewUtils.showSnackbar(
                focusView,
                activity.getString(R.string.error_show_time_required)
            )
            canSubmit = false
        } else if (firstTicketCount + secondTicketCount <= 0) {
            focusView = binding.ticketCount1
            ViewUtils.showSnackbar(
                focusView,
                activity.getString(R.string.error_ticket_count_delete)
            )
            canSubmit = false
        } else if (firstTicketCount + secondTicketCount > (event?.maxTicketEligibility ?: 0)) {
            // This snackbar is shown on the root view and sets no focusView, so no field takes
            // focus afterwards.
            ViewUtils.showSnackbar(
                binding.root,
                activity.getString(R.string.prompt_ticket_eligibility, event?.maxTicketEligibility)
            )
            canSubmit = false
        } else if (ticketLimit > firstTicketCount + secondTicketCount) {
            focusView = binding.ticketLimit
            ViewUtils.showSnackbar(
                focusView,
                activity.getString(R.string.error_ticket_limit_exceed)
            )
            canSubmit = false
        } else if (!accepted) {
            focusView = binding.checkBox
            ViewUtils.showSnackbar(
                focusView,
                activity.getString(R.string.error_terms_disagree)
            )
            canSubmit = false
        }
        if (canSubmit) {
            val e = event ?: return
            // A missing show id or venue is sent as an empty string, and the selected show time id
            // is sent in its string form.
            val submission = RegistrationShowEvent(
                e.showId ?: "",
                e.venue ?: "",
                activity.selectedShowTimeId.toString(),
                firstTicketCount.toInt(),
                secondTicketCount.toInt(),
                ticketLimit.toInt()
            )
            activity.viewModel.registrationRequest
                .setValue(submission)
        } else {
            focusView?.requestFocus()
        }
    }
}
