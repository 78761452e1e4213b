package app.remote

import app.api.ValdavioApiService
import my.com.calmetor.entity.GetMyCommunityListRequest

/**
 * Delegates [ValdavioApiService.getMyCommunityList]
 */
class GetMyCommunityListLambda(private val service: LazyValdavioApiHolder, private val request: GetMyCommunityListRequest) {
    /**
     * The service is looked up from the holder on every call, and the request is passed on
     * unchanged.
     */
    suspend operator fun invoke() = LazyValdavioApiHolder.getService(service).getMyCommunityList(request)
}
