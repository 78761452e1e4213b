/*
 * Reacts to the two security switches of MyPropertyAuthenticationActivity: kind 0 drives the PIN
 * switch and any other kind drives the biometric switch. Turning PIN on starts PIN creation,
 * turning it off shows a confirm dialog, and turning biometrics on first requires PIN
 * verification.
 */
package app.security

import android.content.Intent
import android.widget.CompoundButton
import app.dialog.DialogHelper
import my.com.calmetor.R
import my.com.calmetor.ui.security.CreatePinCodeActivity
import my.com.calmetor.ui.security.MyPropertyAuthenticationActivity
import my.com.calmetor.ui.security.PinCodeVerificationActivity
import session.UserPrefs

class AuthSwitchListener(private val activity: MyPropertyAuthenticationActivity,
        private val kind: Int)
    : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                if (isChecked) {
                    val intent = Intent(activity, CreatePinCodeActivity::class.java)
                    intent.putExtra("TYPE", 0)
                    activity.startActivityForResult(intent, 1020)
                    // The switch is handed the opposite of the user's choice (false here, true
                    // after the disable dialog), so the tap alone never commits the change.
                    activity.updatePinSwitch(false)
                } else {
                    DialogHelper.showDialog(activity.supportFragmentManager,
                        activity.getString(R.string.sec_dialog_disable_pin_title),
                        activity.getString(R.string.sec_dialog_disable_pin_message),
                        true,
                        activity.getString(R.string.confirm_text_yes),
                        activity.getString(R.string.confirm_text_no))
                    activity.updatePinSwitch(true)
                }
            }
            else -> {
                if (isChecked) {
                    activity.startActivityForResult(
                        Intent(activity, PinCodeVerificationActivity::class.java), 1021)
                } else {
                    // Disabling biometrics is saved at once with no PIN check, while enabling
                    // waits on the result of request 1021.
                    UserPrefs.setBiometricPropertyEnabled(activity, false)
                }
                activity.updateBiometricSwitch(false)
            }
        }
    }
}
