/*
 * Handles the two buttons of the OTP option screen. Id 0 closes the activity. Any other id scans
 * the adapter for the option the user selected and opens the verification screen with it, or shows
 * a toast when nothing is selected.
 */
package app.otp.listeners

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.otp.item.OtpTextItem
import my.com.calmetor.R
import my.com.calmetor.entity.OtpVerification
import my.com.calmetor.ui.otp.OtpSelectOptionActivity
import my.com.calmetor.ui.otp.OtpVerifyActivity

/** [id] selects the action: 0 closes the screen, any other value proceeds with the selected option */
class OtpSelectOptionClickListener(val activity: OtpSelectOptionActivity, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                OtpSelectOptionActivity.Companion.defaultIndex
                activity.finish()
            }
            else -> {
                var otpVerify: OtpVerification? =
                    null
                val action = activity.adapter
                val count = action.itemCount
                // Walks every adapter row and takes the first one whose root layout is selected. A
                // row with no view holder never matches, because the safe call yields null.
                for (i in 0 until count) {
                    // Every adapter item must be an OtpTextItem, or this cast throws.
                    val item = action.getItem(i) as OtpTextItem
                    val viewHolder = item.detail
                    if (viewHolder?.rootLayout?.isSelected == true) {
                        val optionId = item.code
                        val value = viewHolder.data?.contact
                        // The option code fills both the second and fourth arguments. The contact
                        // is null if the holder has no data.
                        otpVerify = OtpVerification(value, optionId, "", optionId, "")
                        break
                    }
                }
                // otpVerify stays null only when no row was selected.
                if (otpVerify != null) {
                    // The loading view is shown before the launch, and nothing in this class hides
                    // it again.
                    activity.mBinding.loadingView.visibility = View.VISIBLE
                    val intent = Intent(activity, OtpVerifyActivity::class.java)
                    intent.putExtra("OTP", otpVerify)
                    // The result comes back to the activity under request code 1234.
                    activity.startActivityForResult(
                        intent,
                        1234
                    )
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.error_please_select_an_option),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }
}
