/*
 * Reacts to results on the OTP verify screen. Id 0 handles the outcome of a resend started by
 * OtpVerifyClickListener, and any other id handles a verification outcome. Both branches hide the
 * loading view for every status, so a status other than SUCCESS or ERROR hides it too.
 */
package app.otp.listeners

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.cache.ResourceStatus
import my.com.calmetor.entity.Resource
import my.com.calmetor.ui.otp.OtpVerifyActivity
import my.com.calmetor.ui.security.ResetPinActivity

/** [id] selects the handled result: 0 for a resent OTP, any other value for a verified OTP */
class OtpVerifyObserver(val activity: OtpVerifyActivity, val id: Int) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        when (id) {
            0 -> {
                OtpVerifyActivity.Companion.defaultIndex
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        // Restarts the countdown that the click listener cancelled before the
                        // resend.
                        activity.timer?.start()
                        activity.mBinding.firstTextView.visibility = View.GONE
                    }
                    ResourceStatus.ERROR -> {
                        // The failure message from the resource is shown as a short toast.
                        Toast.makeText(activity, resource.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
                activity.mBinding.loadingView.hide()
            }
            else -> {
                OtpVerifyActivity.Companion.defaultIndex
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        val intent = Intent(activity, ResetPinActivity::class.java)
                        // A verified OTP opens ResetPinActivity, whose result returns under
                        // request code 1002.
                        activity.startActivityForResult(
                            intent,
                            1002
                        )
                    }
                    ResourceStatus.ERROR -> {
                        // Clears the entered code so the user types it again after a failed
                        // verification.
                        activity.mBinding.otpView.setText("")
                        Toast.makeText(activity, resource.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
                activity.mBinding.loadingView.hide()
            }
        }
    }
}
