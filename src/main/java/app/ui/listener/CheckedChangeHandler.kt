package app.ui.listener

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import my.com.calmetor.ui.home.EnterPasswordBiometricActivity
import my.com.calmetor.ui.security.LoginAuthenticationActivity
import my.com.calmetor.ui.security.PinCodeSettingsActivity
import session.UserPrefs

/**
 * One listener class serves two screens. kind picks the branch, and target must be the type that
 * branch casts to (LoginAuthenticationActivity or PinCodeSettingsActivity), or the cast throws.
 * Kind 0, a Chip's own forwarding, is in CheckedChangeHandlerLibraryParts.kt.
 */
class CheckedChangeHandler(
    val target: KeyEvent.Callback,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            1 -> {
                val activity = target as LoginAuthenticationActivity
                // Only unchecking writes the biometric preference here. Checking just launches the
                // biometric screen.
                if (isChecked) {
                    activity.biometricLauncher.launch(Intent(activity, EnterPasswordBiometricActivity::class.java))
                } else {
                    UserPrefs.setBiometricLoginEnabled(activity, false)
                }
                // Runs on both paths, including before the launched screen returns.
                activity.updateState(false)
            }
            else -> {
                // Every kind other than 0 and 1 lands here.
                val activity = target as PinCodeSettingsActivity
                if (isChecked) {
                    activity.mBinding.pinOptionsLayout.visibility = View.VISIBLE
                } else {
                    activity.mBinding.pinOptionsLayout.visibility = View.GONE
                }
                // Runs whether the switch was turned on or off.
                buttonView.isEnabled = true
            }
        }
    }
}
