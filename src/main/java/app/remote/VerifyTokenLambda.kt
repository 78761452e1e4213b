/*
 * Suspend callable passing the captured token, keyed VerifyToken in a map, to getMyPropertyList.
 */
package app.remote

import java.util.HashMap

class VerifyTokenLambda(
    private val repository: ApiClientProvider,
    private val token: String,
) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> {
        val api = repository.api
        // Built fresh on each call and holds only that one entry.
        val authorization = HashMap<String, String>().apply {
            put("VerifyToken", token)
        }
        return api.getMyPropertyList(authorization)
    }
}
