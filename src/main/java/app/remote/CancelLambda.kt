package app.remote

class CancelLambda(
    private val repository: LazyValdavioApiHolder,
    private val token: String,
) {

    /**
     * Token is forwarded unchanged to downloadFromUrl; the result is typed only as Any.
     */
    suspend operator fun invoke(): Any = repository.api.downloadFromUrl(token)
}
