/*
 * Handles resource results in VerificationCodeActivity as a plain function taking a Resource, with
 * behaviour chosen by mode. In mode 0, success clears the OTP field, starts the timer again and
 * hides the first text view, while an error shows that view and toasts the message. In other
 * modes, success shows the two-factor dialog from the error_message_two_factor strings, and an
 * error clears the OTP field and toasts the message.
 */
package app.myproperty.ui

import android.view.View
import android.widget.Toast
import app.cache.ResourceStatus
import app.dialog.DialogHelper
import my.com.calmetor.R
import my.com.calmetor.entity.Resource
import my.com.calmetor.ui.myproperty.VerificationCodeActivity

class VerificationCodeObserver(private val activity: VerificationCodeActivity, private val mode: Int) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        when (mode) {
            0 -> {
                activity.binding.loadingView.hide()
                when (resource.getStatus()) {
                    ResourceStatus.SUCCESS -> {
                        // Clearing the field before the timer starts again leaves it empty for the
                        // next code.
                        activity.binding.otpView.setText("")
                        activity.timer?.start()
                        activity.binding.firstTextView.visibility = View.GONE
                    }
                    ResourceStatus.ERROR -> {
                        activity.binding.firstTextView.visibility = View.VISIBLE
                        Toast.makeText(activity, resource.getMessage(), Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
            else -> {
                activity.binding.loadingView.visibility = View.GONE
                when (resource.getStatus()) {
                    ResourceStatus.SUCCESS -> DialogHelper.showDialog(
                        activity.supportFragmentManager, activity.getString(R.string.error_message_two_factor_title),
                        activity.getString(R.string.error_message_two_factor_message),
                        false, activity.getString(R.string.OK)
                    )
                    ResourceStatus.ERROR -> {
                        // On a failed check the whole code is cleared, so the user enters it again
                        // from the start.
                        activity.binding.otpView.setText("")
                        Toast.makeText(activity, resource.getMessage(), Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }
}
