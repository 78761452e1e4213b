/*
 * Suspend callable sending a one-field JSON body and the captured path to enquireProperty.
 */
package app.remote

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class SubmitRemarkLambda(
    private val repository: ApiClientProvider,
    private val path: String,
) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> {
        // Built anew on each invocation, so calls never share a body.
        val payload = JsonObject()
        payload.add("remark", JsonPrimitive(""))
        return repository.api.enquireProperty(payload, path)
    }
}
