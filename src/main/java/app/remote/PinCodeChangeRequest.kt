/*
 * Submits a new PIN and its confirmation to setupPinCode as a two-entry map when invoked.
 */
package app.remote

import java.util.HashMap

internal class PinCodeChangeRequest(
    private val provider: ApiProvider,
    private val pinCode: String,
    private val reconfirmPinCode: String
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() =
        provider.service.value.setupPinCode(HashMap<String, String>().apply {
            // Both values are sent as given, with no local check that they match.
            this["PinCode"] = pinCode
            this["ReconfirmPinCode"] = reconfirmPinCode
        })
}
