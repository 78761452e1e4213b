/*
 * Runs after the terms are accepted. It reads the trimmed form values, replaces the form and
 * buttons with a loading view, and emits a LeadSubmission to the host's view model: to updateInput
 * for formType 2 and to submitInput for 1. With any other formType, or with no detailActivity,
 * nothing is emitted and the loading view stays shown.
 */
package app.property.coroutines

import android.view.View
import app.login.TermsAcceptedListener
import my.com.calmetor.entity.LeadSubmission
import my.com.calmetor.ui.property.viewModel

class LeadSubmitListener(private val dialog: LeadFormDialog) : TermsAcceptedListener {

    override fun onTermsAccepted() {
        val name = dialog.mBinding.nameInput.text.toString().trim()
        val phone = dialog.mBinding.mobileInput.text.toString().trim()
        val email = dialog.mBinding.emailInput.text.toString().trim()
        dialog.mBinding.formLayout.visibility = View.GONE
        dialog.mBinding.buttonLayout.visibility = View.GONE
        dialog.mBinding.loadingView.visibility = View.VISIBLE

        val activity = dialog.detailActivity
        if (activity != null) {
            val submission = LeadSubmission(name, phone, email)
            // 2: WhatsApp request, 1: lead submission
            if (dialog.formType == 2) {
                val viewModel = activity.viewModel()
                viewModel.updateInput.emit(submission)
            } else if (dialog.formType == 1) {
                val viewModel = activity.viewModel()
                viewModel.submitInput.emit(submission)
            }
        }
    }
}
