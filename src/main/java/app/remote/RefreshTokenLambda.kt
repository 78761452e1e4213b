package app.remote

import api.ApiService

class RefreshTokenLambda(
    private val repository: ApiClientProvider,
    private val token: String,
) : suspend () -> ResponseResource<*> {

    /**
     * Reads apiLazy.value; the cast throws unless it holds a ApiService.
     */
    override suspend operator fun invoke(): ResponseResource<*> =
        (repository.apiLazy.value as ApiService).getUserVerificationDetails(token)
}
