/*
 * Requests a page of states from ServiceKey.api.getStates, passing the fixed strings "StateName",
 * "ASC", "StateName" and then the SkipTake's skip and take.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey
import my.com.calmetor.entity.SkipTake

class QueryStateNameList(private val skipTake: SkipTake) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        ServiceKey.api.getStates(
            "StateName",
            "ASC",
            "StateName",
            skipTake.skip!!,
            skipTake.take!!
        )
    }
}
