/*
 * Turns a SkipTake into a featured-properties request by unwrapping its counts for
 * getFeaturedProperties.
 */
package app.remote

import my.com.calmetor.entity.SkipTake

class SkipTakeLoadAction(
    private val owner: LazyValdavioApiHolder,
    private val take: SkipTake,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val serviceOf = LazyValdavioApiHolder.serviceOf(owner)
        // Both skip and take must be non-null; either one null throws NullPointerException before
        // the request is made.
        val skipCount = take.skip!!
        return serviceOf.getFeaturedProperties(skipCount, take.take!!)
    }
}
