// Stand-in for the HMS BioAuthn SDK's fingerprint manager (Huawei Mobile Services, not served here).
// It answers like a device without Huawei's biometric hardware.
package com.huawei.hms.support.api.fido.bioauthn

import android.content.Context

class BioAuthnManager(private val context: Context) {
    /** 0 when biometrics can be used; here always BioAuthnPrompt.ERROR_HW_NOT_PRESENT. */
    fun canAuth(): Int = BioAuthnPrompt.ERROR_HW_NOT_PRESENT
}
