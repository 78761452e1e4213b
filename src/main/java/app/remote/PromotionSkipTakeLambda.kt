package app.remote

import app.api.ApiServiceDefaults
import api.ApiService
import app.network.ServiceKey
import my.com.calmetor.entity.PromotionSkipTake

/**
 * Delegates [ApiService.getPromotionList]
 */
class PromotionSkipTakeLambda(private val promotionRange: PromotionSkipTake) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        // Reading the field makes sure ApiServiceDefaults is initialised before the service is resolved
        val serviceKey = ApiServiceDefaults.serviceKey
        // Resolution happens on every call, and a result that is not a ApiService fails the
        // cast with ClassCastException.
        val api = ServiceKey.api
        return api.getPromotionList(promotionRange)
    }
}
