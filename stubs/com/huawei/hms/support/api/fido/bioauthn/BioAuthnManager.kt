// Stand-in for the HMS BioAuthn SDK's fingerprint manager (Huawei Mobile Services, not served here).
// The SDK's prompt runs on the platform's biometrics, so the manager answers from the device through
// androidx.biometric's BiometricManager, whose codes are the SDK's (0, ERROR_HW_UNAVAILABLE,
// ERROR_NO_BIOMETRICS, ERROR_HW_NOT_PRESENT).
package com.huawei.hms.support.api.fido.bioauthn

import android.content.Context
import androidx.biometric.BiometricManager

class BioAuthnManager(private val context: Context) {
    /** 0 when a biometric is enrolled and can be used now. */
    fun canAuth(): Int = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
}
