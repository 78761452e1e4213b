/*
 * Click handler for VerificationMyPropertyActivity: mode 0 closes it, and other modes build an
 * OtpVerification request from the first selected list row. The row's masked number, index and
 * registration info fill the request, with an empty code. The request is posted to the view
 * model's verification LiveData while the loading view is shown. If no row is selected, a toast
 * asks for a choice instead.
 */
package app.myproperty.ui

import android.view.View
import android.widget.Toast
import my.com.calmetor.R
import my.com.calmetor.entity.OtpVerification
import my.com.calmetor.ui.myproperty.VerificationMyPropertyActivity
import my.com.calmetor.ui.myproperty.item.TwoTextCheckBoxItem

class VerificationMyPropertyClickListener(private val activity: VerificationMyPropertyActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> activity.finish()
            else -> {
                // Build the request from the first selected entry
                var verification: OtpVerification? = null
                val group = activity.items
                for (i in 0 until group.itemCount) {
                    // The cast assumes every item in the group is a TwoTextCheckBoxItem; an item
                    // of any other type throws.
                    val item = group.getItem(i) as TwoTextCheckBoxItem
                    // Comparing against TRUE treats a null binding or root layout as not selected.
                    if (java.lang.Boolean.TRUE == item.binding?.rootLayout?.isSelected) {
                        val userRegistered = item.info
                        val maskNo = item.binding?.data?.value
                        val index = item.index
                        val verificationId = userRegistered.verificationId
                        val verificationType = userRegistered.verificationType
                        val code = ""
                        verification = OtpVerification(maskNo, index, verificationId, verificationType, code)
                        // Stopping here keeps only the first selected row, even if several rows
                        // are selected.
                        break
                    }
                }
                if (verification != null) {
                    activity.binding.loadingView.visibility = View.VISIBLE
                    activity.viewModel.getVerificationLiveData().value = verification
                } else Toast.makeText(activity, activity.getString(R.string.error_message_required_select_choice), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
