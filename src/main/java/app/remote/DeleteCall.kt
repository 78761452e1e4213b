/*
 * Suspend call object that sends its key to forgotPassword on the shared ServiceKey.api each time
 * it is invoked.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey

class DeleteCall( val key: String) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        // Read only after the line above has touched the defaults object.
        val service = ServiceKey.api
        return service.forgotPassword(key)
    }
}
