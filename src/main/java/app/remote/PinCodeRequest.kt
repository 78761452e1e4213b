/*
 * Logs in with a PIN by posting it to loginWithPinCode in a one-entry map keyed "PinCode",
 * deferred until invoked.
 */
package app.remote

import java.util.HashMap

internal class PinCodeRequest(private val provider: ApiProvider, private val pinCode: String) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() =
        provider.service.value.loginWithPinCode(HashMap<String, String>().apply {
            this["PinCode"] = pinCode
        })
}
