/*
 * Turns a SkipTake into a just-for-you request by unwrapping its counts for
 * getJustForYouProperties.
 */
package app.remote

import my.com.calmetor.entity.SkipTake

class SkipTakeSyncAction(
    private val owner: LazyValdavioApiHolder,
    private val take: SkipTake,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val serviceOf = LazyValdavioApiHolder.serviceOf(owner)
        // Both skip and take must be non-null; either one null throws NullPointerException before
        // the request is made.
        val skipCount = take.skip!!
        return serviceOf.getJustForYouProperties(skipCount, take.take!!)
    }
}
