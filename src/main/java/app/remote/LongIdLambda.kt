package app.remote

import app.api.ApiServiceDefaults
import api.ApiService
import app.network.ServiceKey

/**
 * Delegates [ApiService.getVoucher]
 */
class LongIdLambda(private val value: Long) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        // Reading the field makes sure ApiServiceDefaults is initialised before the service is resolved
        val serviceKey = ApiServiceDefaults.serviceKey
        // The id is passed on unchanged.
        val api = ServiceKey.api
        return api.getVoucher(value)
    }
}
