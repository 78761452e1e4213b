package app.remote

import my.com.calmetor.entity.EventSkipTake

class EventSkipTakeAction(
    private val owner: LazyValdavioApiHolder,
    private val take: EventSkipTake,
) {
    /**
     * Passes the whole EventSkipTake to getEvents; returns the untyped service result.
     */
    suspend operator fun invoke(): Any? {
        val serviceOf = LazyValdavioApiHolder.serviceOf(owner)
        return serviceOf.getEvents(take)
    }
}
