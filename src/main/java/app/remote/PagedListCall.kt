/*
 * Suspend call that fetches one page of notifications from ServiceKey.api, using the SkipTake
 * values and the count.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey
import my.com.calmetor.entity.SkipTake

class PagedListCall(val count: Int, val skipTake: SkipTake) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        val service = ServiceKey.api
        // A null skip or take becomes 0, so skip null and take 20 send 0, 20 and count.
        return service.getNotifications(skipTake.skip ?: 0, skipTake.take ?: 0, count)
    }
}
