/*
 * Handles the buttons of the OTP verify screen. Id 0 closes it. Any other id cancels the
 * countdown, shows the loading view and asks the view model to send a new OTP.
 */
package app.otp.listeners

import android.view.View
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.pin.ResendOtpAction
import kotlinx.coroutines.Dispatchers
import my.com.calmetor.ui.otp.OtpVerifyActivity

/** [id] selects the action: 0 closes the screen, any other value requests a new OTP */
class OtpVerifyClickListener(val activity: OtpVerifyActivity, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                OtpVerifyActivity.Companion.defaultIndex
                activity.finish()
            }
            else -> {
                // The countdown is stopped here, and OtpVerifyObserver with id 0 restarts it once
                // the resend succeeds.
                activity.timer?.cancel()
                activity.mBinding.loadingView.visibility = View.VISIBLE
                val viewModel = activity.mViewModel
                // The liveData block runs ResendOtpAction on the IO dispatcher inside
                // viewModelScope. It is observed with the activity's lifecycle, and its result
                // goes to OtpVerifyObserver with id 0.
                liveData(
                    viewModel.viewModelScope.coroutineContext + Dispatchers.IO,
                    block = ResendOtpAction(viewModel)
                ).observe(
                    activity,
                    OtpVerifyObserver(
                        activity,
                        0
                    )
                )
            }
        }
    }
}
