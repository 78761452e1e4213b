/*
 * Suspend call that passes its key to deleteAccount on the shared ServiceKey.api, after first
 * touching ApiServiceDefaults.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey

class GetDetailCall(val key: String) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        val service = ServiceKey.api
        return service.deleteAccount(key)
    }
}
