package app.remote

import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.EventSkipTake

class TakeLookupLambda(
    private val take: EventSkipTake,
) : suspend () -> ResponseResource<EventResponse> {
    override suspend operator fun invoke(): ResponseResource<EventResponse> {
        // Reading the field makes sure the defaults holder is initialised
        ApiServiceDefaults.config
        // Must follow the config read, which initialises the defaults before this request is made.
        return f2_2.m().getRegisteredShowList(take)
    }
}
