/*
 * Suspend call that fetches one page of cities from ServiceKey.api, with fixed sort and field
 * arguments plus SkipTake and count.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey
import my.com.calmetor.entity.SkipTake

class PagedSearchCall(val count: Int, val skipTake: SkipTake) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        val service = ServiceKey.api
        // Unlike PagedListCall, a null skip or take throws NullPointerException here, before any
        // request is sent.
        return service.getCities("CityName", "ASC", "CityName", skipTake.skip!!, skipTake.take!!, count)
    }
}
