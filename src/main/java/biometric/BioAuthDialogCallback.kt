package biometric

import auth.CoroutineHelper
import com.huawei.hms.support.api.fido.bioauthn.BioAuthnCallback
import com.huawei.hms.support.api.fido.bioauthn.BioAuthnResult
import androidx.fragment.app.FragmentActivity

class BioAuthDialogCallback(val authenticator: BiometricAuthenticator, val activity : FragmentActivity, val authCallback: CoroutineHelper) : BioAuthnCallback() {
    /**
     * Notifies the user that an unrecoverable error has happened
     *
     * @param errMsgId   identifier of the error
     * @param errString  human-readable error message
     */
    override fun onAuthError(errMsgId: Int, errString: CharSequence) {
        // The safe call skips this step when faceIdDialog was never created, as on the system
        // prompt path.
        authenticator.faceIdDialog?.dismiss()
        val callback = authCallback
        // Error 3 is handled like a failed match: the option dialog is offered and onFailed is
        // reported instead of onError.
        if (errMsgId == 3){
            BiometricAuthenticator.showOptionDialog(authenticator, activity, callback)
            callback.onFailed()
        }
        else
            callback.onError(errMsgId,errString)
    }

    override fun onAuthHelp(helpMsgId: Int, helpString: CharSequence) {
        // Help messages are not shown.
    }

    /**
     * The biometric is valid but not recognized
     */
    override fun onAuthFailed() {
        authenticator.faceIdDialog?.dismiss()
        // The option dialog is set up before onFailed, so it already exists when the helper
        // reacts.
        BiometricAuthenticator.showOptionDialog(authenticator, activity, authCallback)
        authCallback.onFailed()
    }

    /**
     * Callback for successful authentication.
     *
     * @param result The object that contains the authentication result.
     */
    override fun onAuthSucceeded(result: BioAuthnResult) {
        authenticator.faceIdDialog?.dismiss()
        authCallback.onSucceeded()
    }
}
