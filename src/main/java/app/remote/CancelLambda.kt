package app.remote

class CancelLambda(
    private val repository: LazyValdavioApiHolder,
    private val token: String,
) : suspend () -> ResponseResource<*> {

    /**
     * Token is forwarded unchanged to downloadFromUrl; the result is typed only as Any.
     */
    override suspend operator fun invoke(): ResponseResource<*> = repository.api.downloadFromUrl(token)
}
