/*
 * Sends the three captured strings as one string map to changePinCode on the ApiProvider's service
 * and returns the response.
 */
package app.remote

import java.util.HashMap

class SubmitNewPinCode(
    private val holder: ApiProvider,
    private val newPinCode: String,
    private val confirmPinCode: String,
    private val verifyToken: String
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        return holder.service.value.changePinCode(
            HashMap<String,String>().also {
                it["NewPinCode"] = newPinCode
                it["ConfirmNewPinCode"] = confirmPinCode
                it["VerifyToken"] = verifyToken
            }
        )
    }
}
