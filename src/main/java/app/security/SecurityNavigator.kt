/*
 * Dialog callbacks for MyPropertyAuthenticationActivity: confirm with kind 0 opens the system
 * security settings, and any other kind opens PIN verification for a result; cancel does nothing.
 */
package app.security

import android.content.Intent
import android.provider.Settings
import my.com.calmetor.ui.security.MyPropertyAuthenticationActivity
import my.com.calmetor.ui.security.PinCodeVerificationActivity
import ui.simple.DescriptionPresenter

class SecurityNavigator(private val activity: MyPropertyAuthenticationActivity,
        private val kind: Int)
    : DescriptionPresenter {

    override fun onConfirm() {
        when (kind) {
            0 -> {
                activity.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            }
            else -> {
                val intent = Intent(activity, PinCodeVerificationActivity::class.java)
                // Request code 1024 keeps this verification apart from those started with 1021 and
                // 1022.
                activity.startActivityForResult(intent, 1024)
            }
        }
    }

    override fun onCancel() {
        // Nothing to do when cancelled
    }
}
