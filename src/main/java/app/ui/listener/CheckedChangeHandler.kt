package app.ui.listener

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import app.model.PropertyItem
import com.google.android.material.chip.Chip
import my.com.calmetor.ui.home.EnterPasswordBiometricActivity
import my.com.calmetor.ui.security.LoginAuthenticationActivity
import my.com.calmetor.ui.security.PinCodeSettingsActivity
import session.UserPrefs

/**
 * One listener class serves three screens. kind picks the branch, and target must be the type that
 * branch casts to (Chip, LoginAuthenticationActivity or PinCodeSettingsActivity), or the cast
 * throws.
 */
class CheckedChangeHandler(
    val target: KeyEvent.Callback,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // Forward the new state to the chip's group first, then to the chip's own listener
                val chip = target as Chip
                // When chip.j is null the group step is skipped, but the chip's own listener below
                // still runs.
                val internalListener = chip.j
                if (internalListener != null) {
                    val group = (internalListener as PropertyItem).data as V2.a_2
                    // group.e() runs only when the call chosen by isChecked returns true.
                    if (if (isChecked) group.a(chip) else group.f(chip, group.c)) {
                        group.e()
                    }
                }
                chip.i?.onCheckedChanged(buttonView, isChecked)
            }
            1 -> {
                val activity = target as LoginAuthenticationActivity
                // Only unchecking writes the biometric preference here. Checking just launches the
                // biometric screen.
                if (isChecked) {
                    activity.biometricLauncher.n(Intent(activity, EnterPasswordBiometricActivity::class.java))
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
