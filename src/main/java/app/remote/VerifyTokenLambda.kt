package app.remote

import java.util.HashMap

class VerifyTokenLambda(
    private val repository: ApiClientProvider,
    private val token: String,
) {

    suspend operator fun invoke(): Any {
        val api = repository.api
        // The token travels as the map's only entry, keyed "VerifyToken".
        val authorization = HashMap<String, String>().apply {
            put("VerifyToken", token)
        }
        return api.getMyPropertyList(authorization)
    }
}
