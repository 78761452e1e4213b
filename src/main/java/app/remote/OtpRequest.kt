/*
 * Sends the stored OTP to validateOtpPinCode in a one-entry map under the "Otp" key, only when
 * invoked.
 */
package app.remote

import java.util.HashMap

internal class OtpRequest(private val provider: ApiProvider, private val otp: String) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() =
        provider.service.value.validateOtpPinCode(HashMap<String, String>().apply {
            this["Otp"] = otp
        })
}
