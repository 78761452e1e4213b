package app.remote

class FetchLambda(private val repository: LazyValdavioApiHolder, private val token: String) {
    /**
     * Token is forwarded unchanged to getUserProfile; the result is typed only as Any.
     */
    suspend operator fun invoke(): Any =
        repository.api.getUserProfile(token)
}
