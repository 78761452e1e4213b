package app.remote

import app.api.ApiServiceDefaults
import api.ApiService
import app.network.ServiceKey

/**
 * Delegates [ApiService.getPromotion]
 */
class LongRequestLambda(private val value: Long) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        // Reading the field makes sure ApiServiceDefaults is initialised before the service is resolved
        val serviceKey = ApiServiceDefaults.serviceKey
        val api = ServiceKey.api
        return api.getPromotion(value)
    }
}
