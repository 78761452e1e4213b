/*
 * Handles the lead form's buttons. Action 0 checks name, mobile and email in that order and
 * reports only the first failure, with a snackbar and focus. On success it shows a terms dialog
 * whose LeadSubmitListener sends the form; every other action dismisses the form.
 */
package app.property.coroutines

import android.text.TextUtils
import android.util.Patterns
import android.view.View
import app.login.PdpaDialogFragment
import app.util3.ViewUtils
import my.com.calmetor.R

class LeadFormClickListener(private val dialog: LeadFormDialog, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Inputs are trimmed, so text made only of spaces counts as empty.
                val txtName = dialog.mBinding.nameInput.text.toString().trim()
                val phone = dialog.mBinding.mobileInput.text.toString().trim()
                val txtEmail = dialog.mBinding.emailInput.text.toString().trim()
                ViewUtils.hideKeyboard(dialog.mBinding.root)

                var view: View? = null
                var doSubmit = false
                if (TextUtils.isEmpty(txtName)) {
                    view = dialog.mBinding.nameInput
                    ViewUtils.showSnackbar(dialog.mBinding.root, dialog.getString(R.string.property_item_detail_error_name_required))
                } else if (TextUtils.isEmpty(phone)) {
                    view = dialog.mBinding.mobileInput
                    ViewUtils.showSnackbar(dialog.mBinding.root, dialog.getString(R.string.common_error_mobile_empty))
                } else if (TextUtils.isEmpty(txtEmail)) {
                    view = dialog.mBinding.emailInput
                    ViewUtils.showSnackbar(dialog.mBinding.root, dialog.getString(R.string.common_error_email_empty))
                } else if (!Patterns.EMAIL_ADDRESS.matcher(txtEmail).matches()) {
                    view = dialog.mBinding.emailInput
                    ViewUtils.showSnackbar(dialog.mBinding.root, dialog.getString(R.string.common_signup_form_error_email))
                } else {
                    doSubmit = true
                }

                if (doSubmit) {
                    // Drop any terms dialog still attached before showing a new one
                    val tnCDialogFragment = dialog.parentFragmentManager
                    val fragmentTransaction = tnCDialogFragment.beginTransaction()
                    val previousFragment = tnCDialogFragment.findFragmentByTag("TnCDialog")
                    if (previousFragment != null) {
                        fragmentTransaction.remove(previousFragment)
                    }
                    // This removal is committed before show() adds the new dialog under the same
                    // tag, so the old one goes before the new one arrives.
                    fragmentTransaction.commit()
                    PdpaDialogFragment().also {
                        it.listener=LeadSubmitListener(dialog)
                    }.show(dialog.parentFragmentManager,"TnCDialog")
                } else {
                    if (view != null) view.requestFocus()
                }
            }

            // Cancel (1) and close (2) behave alike.
            1 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
