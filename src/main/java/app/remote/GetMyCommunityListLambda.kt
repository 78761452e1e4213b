/*
 * Packages a community-list call as a suspend function that runs only when invoked.
 */
package app.remote

import api.ApiService
import my.com.calmetor.entity.GetMyCommunityListRequest

/**
 * Delegates [ApiService.getMyCommunityList]
 */
class GetMyCommunityListLambda(private val service: LazyValdavioApiHolder, private val request: GetMyCommunityListRequest) : suspend () -> ResponseResource<*> {
    /**
     * The service is fetched on every call.
     */
    override suspend operator fun invoke() = LazyValdavioApiHolder.getService(service).getMyCommunityList(request)
}
