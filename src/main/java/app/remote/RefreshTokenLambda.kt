package app.remote

import app.api.ValdavioApiService

class RefreshTokenLambda(
    private val repository: ApiClientProvider,
    private val token: String,
) {

    /**
     * Reads apiLazy.value; the cast throws unless it holds a ValdavioApiService.
     */
    suspend operator fun invoke(): Any =
        (repository.apiLazy.value as ValdavioApiService).getUserVerificationDetails(token)
}
