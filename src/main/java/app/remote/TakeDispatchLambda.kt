package app.remote

import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.EventSkipTake

class TakeDispatchLambda(
    private val take: EventSkipTake,
) : suspend () -> ResponseResource<EventResponse> {
    override suspend operator fun invoke(): ResponseResource<EventResponse> {
        // Reading the field makes sure the defaults holder is initialised
        ApiServiceDefaults.config
        // Keep this after the config read, so the defaults are initialised before the request goes
        // out.
        return f2_2.m().getRegisteredEvents(take)
    }
}
