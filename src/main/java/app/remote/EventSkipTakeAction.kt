/*
 * Defers an events query: invoking it resolves the owner's service and passes the EventSkipTake
 * unchanged to getEvents.
 */
package app.remote

import my.com.calmetor.entity.EventSkipTake

class EventSkipTakeAction(
    private val owner: LazyValdavioApiHolder,
    private val take: EventSkipTake,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val serviceOf = LazyValdavioApiHolder.serviceOf(owner)
        return serviceOf.getEvents(take)
    }
}
