/*
 * Suspend call that passes its id to redeemPromotion on the shared ServiceKey.api, after first
 * touching ApiServiceDefaults.
 */
package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import app.network.ServiceKey

class GetByIdCall(val id: Long) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        val service = ServiceKey.api
        return service.redeemPromotion(id)
    }
}
