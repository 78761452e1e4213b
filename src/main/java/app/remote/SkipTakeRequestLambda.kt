package app.remote

import app.api.ValdavioApiService
import my.com.calmetor.entity.SkipTake

/**
 * Delegates [ValdavioApiService.getNewLaunches]
 */
class SkipTakeRequestLambda(private val service: LazyValdavioApiHolder, private val range: SkipTake) {
    /**
     * Both skip and take must be set, because a null in either throws NullPointerException before
     * any request.
     */
    suspend operator fun invoke() = LazyValdavioApiHolder.getService(service).getNewLaunches(range.skip!!, range.take!!)
}
