package app.remote

import app.api.ApiServiceDefaults
import api.ApiService
import app.network.ServiceKey
import my.com.calmetor.entity.SkipTake

/**
 * Delegates [ApiService.getMyVoucherList]
 */
class IntSkipTakeLambda(private val limit: Int, private val range: SkipTake) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        // Reading the field makes sure ApiServiceDefaults is initialised before the service is resolved
        val serviceKey = ApiServiceDefaults.serviceKey
        val api = ServiceKey.api
        // A null skip or take becomes 0 rather than throwing, so skip=null and take=10 sends
        // (limit, 0, 10).
        return api.getMyVoucherList(limit, range.skip ?: 0, range.take ?: 0)
    }
}
