package app.remote

import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.EventSkipTake

class EventTakeLambda(
    private val take: EventSkipTake,
) : suspend () -> ResponseResource<EventListWrapper> {
    override suspend operator fun invoke(): ResponseResource<EventListWrapper> {
        // Reading the field makes sure the defaults holder is initialised
        ApiServiceDefaults.config
        // Must stay after the config read above, so the defaults are initialised before the
        // request.
        return f2_2.m().getShowEventList(take)
    }
}
