package app.remote

class FetchLambda(private val repository: LazyValdavioApiHolder, private val token: String) : suspend () -> ResponseResource<*> {
    /**
     * Loads the signed-in user's profile; getCurrentUser takes no token, the interceptor sends the
     * stored one.
     */
    override suspend operator fun invoke(): ResponseResource<*> =
        repository.api.getCurrentUser()
}
