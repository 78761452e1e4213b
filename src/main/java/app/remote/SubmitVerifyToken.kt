/*
 * Sends the captured verify token to disablePinCode on the ApiProvider's service, inside a fresh
 * one-entry map under the key VerifyToken.
 */
package app.remote

import java.util.HashMap

class SubmitVerifyToken(
    private val holder: ApiProvider,
    private val verifyToken: String
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        return holder.service.value.disablePinCode(
            HashMap<String,String>().also {
                it["VerifyToken"] = verifyToken
            }
        )
    }
}
