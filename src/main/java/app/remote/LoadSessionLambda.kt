package app.remote

class LoadSessionLambda(
    private val repository: LazyValdavioApiHolder
) {

    /**
     * There is no per-call input, so every invocation sends the same getBanners request.
     */
    suspend operator fun invoke(): Any =
        repository.api.getBanners()
}
