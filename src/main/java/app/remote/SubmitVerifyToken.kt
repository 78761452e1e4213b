package app.remote

import java.util.HashMap

class SubmitVerifyToken(
    private val holder: ApiProvider,
    private val verifyToken: String
) {
    /**
     * Sends a one-entry map keyed VerifyToken to disablePinCode and returns its result.
     */
    suspend operator fun invoke(): Any? {
        return holder.service.value.disablePinCode(
            HashMap<String,String>().also {
                it["VerifyToken"] = verifyToken
            }
        )
    }
}
