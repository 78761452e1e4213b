/*
 * Handles positive and negative dialog answers for the second-PIN verification screen, with
 * listenerType choosing the action. Several paths set RESULT_OK and finish the activity. Others
 * open the system security settings, or route to biometric setup through the activity's
 * mAuthHelper or through a tagged dialog. onNegative acts only for type 2.
 */
package app.security

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import app.dialog.DialogHelper
import my.com.calmetor.R
import my.com.calmetor.ui.security.VerifySecondPinActivity
import session.UserHolder
import session.UserPrefs
import ui.simple.DescriptionPresenter

class VerifyPinCallback(val activity: VerifySecondPinActivity, val listenerType: Int) : DescriptionPresenter {

    override fun onPositive() {
        when (listenerType) {
            0 -> {
                activity.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            1 -> activity.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            2 -> {
                // If biometrics are enrolled, the auth helper takes over; otherwise a dialog
                // tagged BIOMETRIC_DEVICE_TAG asks the user to enable them.
                if (activity.mAuthHelper.isEnabled(activity))
                    activity.mAuthHelper.setListener(activity.supportFragmentManager)
                else
                    DialogHelper.showDialog(
                        activity.supportFragmentManager,
                        activity.getString(R.string.dialog_confirm_title),
                        activity.getString(R.string.dialog_not_enrolled_fingerprints_biometric_description),
                        false,
                        activity.getString(R.string.label_enable_button),
                        activity.getString(R.string.label_cancel_button),
                        null,
                        "BIOMETRIC_DEVICE_TAG"
                    )
            }
            else -> {
                // TYPE 0, which is also the default when the extra is missing, may offer biometric
                // setup first; any other TYPE just returns RESULT_OK.
                if (activity.intent.getIntExtra("TYPE", 0) == 0) {
                    // The offer appears only when biometrics are available, the user is not a
                    // guest and biometric_first_time is still false. The flag is set before the
                    // dialog shows, so later runs skip it, and the activity is not finished here.
                    if (activity.mAuthHelper.isAvailable(activity) && !UserHolder.user.let {
                            UserPrefs.getPrefs(activity).getBoolean("biometric_first_time", false)
                        } && !UserPrefs.isGuest(activity)) {
                        UserPrefs.getPrefs(activity).edit().putBoolean("biometric_first_time", true).apply()
                        DialogHelper.showDialog(
                            activity.supportFragmentManager,
                            activity.getString(R.string.dialog_biometric_title),
                            activity.getString(R.string.dialog_biometric_description),
                            false,
                            activity.getString(R.string.btn_setup_biometric),
                            activity.getString(R.string.label_cancel_button),
                            null,
                            "BIOMETRIC_TAG"
                        )
                    }
                    else {
                        activity.apply {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                } else {
                    activity.apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    private fun onChangedCancel() {}
    private fun onSettingsCancel() {}
    private fun onPromptCancel() {}
    /**
     * Only type 2 reacts, and it returns RESULT_OK even though biometric setup was declined.
     */
    override fun onNegative() {
        when (listenerType) {
            2 -> {
                activity.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

}
