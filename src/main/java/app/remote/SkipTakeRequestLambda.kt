/*
 * Defers a new-launch fetch until invoked, using the SkipTake paging window.
 */
package app.remote

import api.ApiService
import my.com.calmetor.entity.SkipTake

/**
 * Delegates [ApiService.getNewLaunches]
 */
class SkipTakeRequestLambda(private val service: LazyValdavioApiHolder, private val range: SkipTake) : suspend () -> ResponseResource<*> {
    /**
     * Both skip and take must be non-null; either null throws NullPointerException.
     */
    override suspend operator fun invoke() = LazyValdavioApiHolder.getService(service).getNewLaunches(range.skip!!, range.take!!)
}
