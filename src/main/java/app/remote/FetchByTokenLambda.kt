package app.remote

class FetchByTokenLambda(
    private val repository: ApiClientProvider,
    private val token: String,
) : suspend () -> ResponseResource<*> {

    /**
     * Token is forwarded unchanged; callers must cast the body themselves.
     */
    override suspend operator fun invoke(): ResponseResource<*> = repository.api.getMenuTiles(token)
}
