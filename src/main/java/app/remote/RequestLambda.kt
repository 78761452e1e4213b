/*
 * Suspend callable capturing key, mode and value, passed unchanged and in that order to
 * generateSasUrl.
 */
package app.remote

class RequestLambda(
    private val repository: ApiClientProvider,
    private val key: String,
    private val mode: Int,
    private val value: String,
) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> = repository.api.generateSasUrl(key, mode, value)
}
