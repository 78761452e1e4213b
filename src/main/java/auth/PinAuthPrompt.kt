package auth

import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.myproperty.ui.MyPropertyBlankFragment
import app.tracking.TrackingHandler
import app.ui.home.BiometricAuthCallback

/**
 * The biometric prompt of devices without Huawei's services: androidx's BiometricPrompt. A session
 * (startSession for a screen, startTracking for a fragment) builds the prompt and its texts;
 * setListener shows it; stopSession cancels it. Below [minSdk] the device counts as having no
 * biometric hardware.
 */
class PinAuthPrompt(private val minSdk: Int, private val confirmationRequired: Boolean) : TrackingHandler {
    constructor() : this(Build.VERSION_CODES.KITKAT_WATCH, false)

    private var prompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null

    private fun canAuthenticate(context: Context): Int =
        if (Build.VERSION.SDK_INT < minSdk) BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        else BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)

    /** The device has biometric hardware, whether or not anything is enrolled yet. */
    override fun isAvailable(context: Context): Boolean = canAuthenticate(context).let {
        it == BiometricManager.BIOMETRIC_SUCCESS || it == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
    }

    /** A biometric is enrolled and can be used now. */
    override fun isEnabled(context: Context): Boolean = canAuthenticate(context) == BiometricManager.BIOMETRIC_SUCCESS

    override fun startSession(activity: FragmentActivity, title: String, subTitle: String, negativeText: String, callback: CoroutineHelper) {
        prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
        promptInfo = promptInfo(title, subTitle, negativeText)
    }

    override fun startTracking(fragment: MyPropertyBlankFragment, title: String, subTitle: String, negativeText: String, callback: BiometricAuthCallback) {
        prompt = BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), callback)
        promptInfo = promptInfo(title, subTitle, negativeText)
    }

    private fun promptInfo(title: String, subTitle: String, negativeText: String) = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(subTitle)
        .setNegativeButtonText(negativeText)
        .setConfirmationRequired(confirmationRequired)
        .build()

    /** Shows the prompt of the last session; nothing happens before a session was started. */
    override fun setListener(fragmentManager: FragmentManager) {
        val info = promptInfo ?: return
        prompt?.authenticate(info)
    }

    override fun stopSession() {
        prompt?.cancelAuthentication()
    }
}
