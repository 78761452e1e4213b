/*
 * Click handler for VerificationCodeActivity: mode 0 closes the activity, while other modes cancel
 * the timer, show the loading view and post the entered OTP to the view model's verification
 * LiveData.
 */
package app.myproperty.ui

import android.view.View
import my.com.calmetor.ui.myproperty.VerificationCodeActivity

class VerificationCodeClickListener(private val activity: VerificationCodeActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> activity.finish()
            else -> {
                activity.timer?.cancel()
                activity.binding.loadingView.visibility = View.VISIBLE
                activity.viewModel.getVerificationLiveData().value = activity.otp
            }
        }
    }
}
