/*
 * Argument-free suspend call that invokes deleteProfilePicture on the shared ServiceKey.api once
 * ApiServiceDefaults is touched.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey

class GetSummaryCall : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        val service = ServiceKey.api
        return service.deleteProfilePicture()
    }
}
