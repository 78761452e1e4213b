package app.remote

class LogoutLambda(
    private val repository: LazyValdavioApiHolder
) {

    /**
     * There is no per-call input, so every invocation sends the same getAdHocSurvey request.
     */
    suspend operator fun invoke(): Any =
        repository.api.getAdHocSurvey()
}
