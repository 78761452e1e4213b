/*
 * Handles taps on MyPropertyAuthenticationActivity, selected by kind: kind 0 closes the screen,
 * and every other kind opens PIN verification.
 */
package app.security

import android.content.Intent
import android.view.View
import my.com.calmetor.ui.security.MyPropertyAuthenticationActivity
import my.com.calmetor.ui.security.PinCodeVerificationActivity

class AuthClickListener(private val activity: MyPropertyAuthenticationActivity,
        private val kind: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            else -> {
                // Launched for a result under request code 1022, so the outcome comes back to this
                // activity's onActivityResult.
                activity.startActivityForResult(
                    Intent(activity, PinCodeVerificationActivity::class.java),
                    1022)
            }
        }
    }
}
