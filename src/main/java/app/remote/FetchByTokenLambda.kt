package app.remote

class FetchByTokenLambda(
    private val repository: ApiClientProvider,
    private val token: String,
) {

    /**
     * Token is forwarded unchanged; callers must cast the Any result themselves.
     */
    suspend operator fun invoke(): Any = repository.api.getMenuTiles(token)
}
