/*
 * Exposes ApiProvider's forgotPinCode call as a suspending function value.
 */
package app.remote

class RequestLoginStatus(private val holder: ApiProvider) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        // Each invocation reads holder.service.value again and returns its forgotPinCode response
        // directly.
        return holder.service.value.forgotPinCode()
    }
}
