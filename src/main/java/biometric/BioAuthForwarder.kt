/*
 * Passes each HMS biometric outcome straight to the CoroutineHelper: errors with their id and
 * message, success and failure, without dialogs or any state.
 */
package biometric

import auth.CoroutineHelper
import com.huawei.hms.support.api.fido.bioauthn.BioAuthnCallback
import com.huawei.hms.support.api.fido.bioauthn.BioAuthnResult

class BioAuthForwarder(val authCallback: CoroutineHelper) : BioAuthnCallback() {
    override fun onAuthError(errMsgId: Int, errString: CharSequence) {
        authCallback.onError(errMsgId, errString)
    }

    override fun onAuthSucceeded(result: BioAuthnResult) {
        authCallback.onSucceeded()
    }

    override fun onAuthFailed() {
        authCallback.onFailed()
    }
}
