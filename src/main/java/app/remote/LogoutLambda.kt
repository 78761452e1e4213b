/*
 * Suspend callable forwarding straight to getAdHocSurvey on the holder's API.
 */
package app.remote

class LogoutLambda(
    private val repository: LazyValdavioApiHolder
) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> =
        repository.api.getAdHocSurvey()
}
