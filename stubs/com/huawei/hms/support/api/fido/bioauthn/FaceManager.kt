// Stand-in for the HMS BioAuthn SDK's face manager (Huawei Mobile Services, not served here).
// It answers like a device without Huawei's face hardware.
package com.huawei.hms.support.api.fido.bioauthn

import android.content.Context
import android.os.CancellationSignal
import android.os.Handler

class FaceManager(private val context: Context) {
    /** 0 when face authentication can be used; here always BioAuthnPrompt.ERROR_HW_NOT_PRESENT. */
    fun canAuth(): Int = BioAuthnPrompt.ERROR_HW_NOT_PRESENT

    /** With no hardware, an authentication ends at once in the callback's error. */
    fun auth(crypto: CryptoObject?, cancel: CancellationSignal?, flags: Int, callback: BioAuthnCallback, handler: Handler?) {
        callback.onAuthError(BioAuthnPrompt.ERROR_HW_NOT_PRESENT, "Face hardware not present")
    }
}
