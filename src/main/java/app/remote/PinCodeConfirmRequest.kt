/*
 * Calls resetPinCode with the new PIN, its confirmation and a verify token, sent together as a
 * three-entry map.
 */
package app.remote

import java.util.HashMap

internal class PinCodeConfirmRequest(
    private val provider: ApiProvider,
    private val pinCode: String,
    private val reconfirmPinCode: String,
    private val verifyToken: String
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() =
        provider.service.value.resetPinCode(HashMap<String, String>().apply {
            this["PinCode"] = pinCode
            this["ReconfirmPinCode"] = reconfirmPinCode
            // The token is passed through unchanged; this class neither obtains nor checks it.
            this["VerifyToken"] = verifyToken
        })
}
