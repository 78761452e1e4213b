package app.remote

import my.com.calmetor.entity.EventList
import app.api.ApiServiceDefaults
import app.network.ServiceKey
import my.com.calmetor.entity.EventSkipTake

class TakeDispatchLambda(
    private val take: EventSkipTake,
) : suspend () -> ResponseResource<EventList?> {
    override suspend operator fun invoke(): ResponseResource<EventList?> {
        // Reading the field makes sure the defaults holder is initialised
        ApiServiceDefaults.config
        // Keep this after the config read, so the defaults are initialised before the request goes
        // out.
        return ServiceKey.api.getRegisteredEvents(take)
    }
}
