package app.remote

class CancelLambda(
    private val repository: LazyValdavioApiHolder,
    private val token: String,
) : suspend () -> ResponseResource<*> {

    /**
     * Token is forwarded unchanged to downloadFromUrl; the body type is left open.
     */
    override suspend operator fun invoke(): ResponseResource<*> = repository.api.downloadFromUrl(token)
}
