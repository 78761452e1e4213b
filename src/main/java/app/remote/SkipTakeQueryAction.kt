/*
 * Turns a SkipTake into an international-properties request by unwrapping its counts for
 * getInternationalProperties.
 */
package app.remote

import my.com.calmetor.entity.SkipTake

class SkipTakeQueryAction(
    private val owner: LazyValdavioApiHolder,
    private val take: SkipTake,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val serviceOf = LazyValdavioApiHolder.serviceOf(owner)
        // Both skip and take must be non-null; either one null throws NullPointerException before
        // the request is made.
        val skipCount = take.skip!!
        return serviceOf.getInternationalProperties(skipCount, take.take!!)
    }
}
