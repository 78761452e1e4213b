/*
 * Reacts to biometric prompt outcomes for five different screens, choosing behaviour by the
 * integer mode and casting the untyped host to the matching screen type. All three callbacks
 * switch on the same mode values: 0 pairs with EnterPasswordBiometricActivity, 1 with
 * LoginActivity, 2 with MyPropertyBlankFragment, 3 with MyPropertyAuthenticationActivity, and any
 * other value with VerifySecondPinActivity. Failed attempts on the login and property screens are
 * counted in shared preferences, and error code 11 switches both stored biometric-enabled flags
 * off. Success either records the biometric setup, or continues into the login request or the
 * property PIN submission.
 */
package app.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.login.LoginFailureListener
import app.login.LoginRequestFunction
import app.myproperty.ui.MyPropertyBlankFragment
import app.myproperty.ui.PropertyAuthObserver
import app.myproperty.ui.PropertyDialogListener
import app.util.CommonUtils
import app.util3.ViewUtils
import app.util3.showBiometricSuccessDialog
import auth.CoroutineHelper
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import my.com.calmetor.R
import my.com.calmetor.ui.home.EnterPasswordBiometricActivity
import my.com.calmetor.ui.login.LoginActivity
import my.com.calmetor.ui.security.MyPropertyAuthenticationActivity
import my.com.calmetor.ui.security.VerifySecondPinActivity
import navigation.PinNavigator
import session.UserPrefs

/**
 * The caller must pass a host whose class matches mode. A mismatch is not caught here: it throws
 * ClassCastException at the cast inside whichever callback fires first.
 */
class BiometricAuthCallback(
    val mode: Int,
    val host: Any
) : CoroutineHelper() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        when (mode) {
            0 -> {
                val activity = host as EnterPasswordBiometricActivity
                Toast.makeText(activity.applicationContext, activity.getString(R.string.text_with_empty_brackets, errString), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                val activity = host as LoginActivity
                // Only codes 7 and 11 get a reaction in login mode; any other error code is
                // ignored silently.
                when (errorCode) {
                    7 -> {
                        Toast.makeText(activity, activity.getString(R.string.text_with_empty_brackets, errString), Toast.LENGTH_SHORT).show()
                    }
                    11 -> {
                        // Turns off property biometrics as well as login biometrics. The button is
                        // refreshed so it already reflects the cleared flag before the
                        // non-cancellable dialog appears.
                        UserPrefs.setBiometricLoginEnabled(activity, false)
                        UserPrefs.setBiometricPropertyEnabled(activity, false)
                        activity.updateBiometricButton()
                        MaterialAlertDialogBuilder(activity)
                            .setMessage(activity.getString(R.string.maximum_number_of_biometric_reached, activity.getString(R.string.login)))
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    }
                }
            }
            2 -> {
                val fragment = host as MyPropertyBlankFragment
                // Branch order matters. Code 11 is tested first, so it wins even if errString
                // matches the token-error text. Codes other than 7, 10, 11 and 13 with a
                // non-matching string do nothing.
                when {
                    errorCode == 11 -> {
                        UserPrefs.setBiometricLoginEnabled(fragment.requireContext(), false)
                        UserPrefs.setBiometricPropertyEnabled(fragment.requireContext(), false)
                        // The dialog cannot be cancelled, so the listener built with variant 1 is
                        // the only way out once OK is tapped.
                        MaterialAlertDialogBuilder(fragment.requireContext())
                            .setMessage(fragment.getString(R.string.maximum_number_of_biometric_reached, fragment.getString(R.string.property)))
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, PropertyDialogListener(fragment, 1))
                            .show()
                    }
                    (errString == fragment.getString(R.string.workflow_biometrics_maximum_authentication_attempts_token_error) || errorCode == 7) -> {
                        // Reached either by an exact text match with the string resource or by
                        // code 7, whichever holds.
                        PinNavigator.navigate(fragment)
                    }
                    (errorCode == 10 || errorCode == 13) -> {
                        fragment.mBinding.actionButton.visibility = View.VISIBLE
                    }
                }
            }
            3 -> {
                val activity = host as MyPropertyAuthenticationActivity
                Toast.makeText(activity.applicationContext, activity.getString(R.string.text_with_empty_brackets, errString), Toast.LENGTH_SHORT).show()
            }
            else -> {
                val activity = host as VerifySecondPinActivity
                // Only this exact message finishes the screen with RESULT_OK; every other error
                // leaves the activity open without a result.
                if (errString == activity.getString(R.string.workflow_security_enabled_secondpin_failed_reason)) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }

    override fun onAuthenticationFailed() {
        when (mode) {
            0 -> {
                val activity = host as EnterPasswordBiometricActivity
                Toast.makeText(activity, activity.getString(R.string.fingerprint_not_recognised), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                val activity = host as LoginActivity
                // The counter is read, incremented and written with apply(), which updates the
                // in-memory preferences at once, so the re-read in the check below already sees
                // the new value. For example, a stored 4 is written as 5 and triggers the lockout
                // branch. Nothing here resets it, so every later failure also stays at or above 5.
                val attempts = UserPrefs.getPrefs(activity).getInt("limit_attempt_biometric_login", 0)
                UserPrefs.getPrefs(activity).edit().putInt("limit_attempt_biometric_login", attempts + 1).apply()

                if (UserPrefs.getPrefs(activity).getInt("limit_attempt_biometric_login", 0) >= 5) {
                    // Stops the running session before the dialog so no further attempts are
                    // taken, then refreshes the button state.
                    activity.trackingHandler.stopSession()
                    activity.updateBiometricButton()
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(activity.getString(R.string.too_many_fail_attempts_message))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                } else {
                    Toast.makeText(activity, activity.getString(R.string.fingerprint_not_recognised), Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val fragment = host as MyPropertyBlankFragment
                // Uses the same counting scheme as login mode, but under a separate key, so
                // property and login failures each reach the limit of 5 on their own.
                val attempts = UserPrefs.getPrefs(fragment.requireContext()).getInt("limit_attempt_biometric_property", 0)
                UserPrefs.getPrefs(fragment.requireContext()).edit().putInt("limit_attempt_biometric_property", attempts + 1).apply()

                if (UserPrefs.getPrefs(fragment.requireContext()).getInt("limit_attempt_biometric_property", 0) >= 5) {
                    fragment.authPrompt.stopSession()
                    MaterialAlertDialogBuilder(fragment.requireContext())
                        .setMessage(fragment.getString(R.string.too_many_fail_attempts_property_message))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, PropertyDialogListener(fragment, 2))
                        .show()
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.fingerprint_not_recognised), Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val activity = host as MyPropertyAuthenticationActivity
                Toast.makeText(activity, activity.getString(R.string.fingerprint_not_recognised), Toast.LENGTH_SHORT).show()
            }
            else -> {
                val activity = host as VerifySecondPinActivity
                Toast.makeText(activity, activity.getString(R.string.fingerprint_not_recognised), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onAuthenticationSucceeded() {
        when (mode) {
            0 -> {
                val activity = host as EnterPasswordBiometricActivity
                UserPrefs.setBiometricLoginEnabled(activity, true)
                // Analytics may be null, in which case only the event is skipped. The flag has
                // already been saved and the dialog still shows.
                CommonUtils.analytics?.logEvent("BIOMETRICS_SETUP", Bundle().apply { putString("biometrics_type", "Login Biometrics") })
                ViewUtils.showBiometricSuccessDialog(activity.supportFragmentManager, activity.getString(R.string.biometric_login_success))
            }
            1 -> {
                // Fetches the messaging token before logging in. On success the login request runs
                // on the main thread; on failure the failure listener runs. Both are built with
                // variant 1.
                FirebaseMessaging.getInstance().token.addOnSuccessListener(TaskExecutors.MAIN_THREAD, LoginRequestFunction(host as LoginActivity, 1)).addOnFailureListener(LoginFailureListener(host, 1))
            }
            2 -> {
                val fragment = host as MyPropertyBlankFragment
                fragment.mBinding.loadingView.visibility = View.VISIBLE
                // Resubmits the stored property PIN without user input, and a missing or null
                // value becomes an empty string. The loading view is shown first. Results reach
                // the observer bound to the fragment's view lifecycle, so they stop arriving once
                // that view is destroyed.
                val pin = UserPrefs.getPrefs(fragment.requireContext()).getString("property_pin", "") ?: ""
                fragment.mPinCodeViewModel.submitPin(pin).observe(fragment.viewLifecycleOwner, PropertyAuthObserver(fragment, 2))
            }
            3 -> {
                val activity = host as MyPropertyAuthenticationActivity
                // Unlike mode 0, this enables property biometrics. It also syncs the on-screen
                // switch before the success dialog.
                UserPrefs.setBiometricPropertyEnabled(activity, true)
                CommonUtils.analytics?.logEvent("BIOMETRICS_SETUP", Bundle().apply { putString("biometrics_type", "Property Biometrics") })
                activity.updateBiometricSwitch(true)
                ViewUtils.showBiometricSuccessDialog(activity.supportFragmentManager, activity.getString(R.string.biometric_login_success))
            }
            else -> {
                val activity = host as VerifySecondPinActivity
                // Same steps as mode 0: it enables login biometrics and logs the same analytics
                // type.
                UserPrefs.setBiometricLoginEnabled(activity, true)
                CommonUtils.analytics?.logEvent("BIOMETRICS_SETUP", Bundle().apply { putString("biometrics_type", "Login Biometrics") })
                ViewUtils.showBiometricSuccessDialog(activity.supportFragmentManager, activity.getString(R.string.biometric_login_success))
            }
        }
    }
}
