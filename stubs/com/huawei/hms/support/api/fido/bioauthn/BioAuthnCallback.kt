// Stand-in for the HMS BioAuthn SDK's result callback (Huawei Mobile Services, not served here).
package com.huawei.hms.support.api.fido.bioauthn

abstract class BioAuthnCallback {
    open fun onAuthError(errMsgId: Int, errString: CharSequence) {}

    open fun onAuthHelp(helpMsgId: Int, helpString: CharSequence) {}

    open fun onAuthSucceeded(result: BioAuthnResult) {}

    open fun onAuthFailed() {}
}
