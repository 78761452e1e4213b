package app.remote

class RequestLambda(
    private val repository: ApiClientProvider,
    private val key: String,
    private val mode: Int,
    private val value: String,
) {

    /**
     * The three arguments pass through in constructor order, without any checks.
     */
    suspend operator fun invoke(): Any = repository.api.generateSasUrl(key, mode, value)
}
