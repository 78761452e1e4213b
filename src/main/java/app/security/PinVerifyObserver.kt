/*
 * Observes PIN check results for PinCodeVerificationActivity. Kind 0 handles verification: success
 * stores the entered PIN and closes with RESULT_OK, and error clears the entry and shows a
 * blocking dialog. Any other kind moves on to OTP verification on success or toasts the error.
 */
package app.security

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import app.cache.ResourceStatus as Status
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import my.com.calmetor.R
import my.com.calmetor.entity.Resource
import my.com.calmetor.ui.otp.OtpVerifyActivity
import my.com.calmetor.ui.security.PinCodeVerificationActivity
import session.UserPrefs

class PinVerifyObserver(private val activity: PinCodeVerificationActivity,
        private val kind: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val activity = this.activity
        when (kind) {
            0 -> {
                // A value that is not a Resource throws ClassCastException.
                val resource = t as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // The checked PIN is what the My Property tab's biometric unlock signs in
                        // with later (BiometricAuthCallback reads "property_pin").
                        UserPrefs.getPrefs(activity).edit().putString("property_pin", activity.mBinding.otpView.text.toString()).apply()
                        // RESULT_OK is set before finishing so the caller's onActivityResult sees
                        // success.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    Status.ERROR -> {
                        // Clears the typed PIN so the user starts over; the dialog can only be
                        // closed with OK.
                        activity.mBinding.otpView.setText("")
                        MaterialAlertDialogBuilder(activity, 0)
                            .setTitle(activity.getString(R.string.general_error_text))
                            .setMessage(resource.message)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    }
                    else -> { }
                }
                // Runs for every status, including ones that neither branch matches.
                activity.mBinding.loadingView.hide()
            }
            else -> {
                val resource = t as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val intent = Intent(activity, OtpVerifyActivity::class.java)
                        // This screen stays open, and the OTP result returns under request code
                        // 1234.
                        activity.startActivityForResult(intent, 1234)
                    }
                    Status.ERROR -> {
                        // Only a short toast is shown; the typed PIN is kept.
                        Toast.makeText(activity, resource.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> { }
                }
                activity.mBinding.loadingView.hide()
            }
        }
    }
}
