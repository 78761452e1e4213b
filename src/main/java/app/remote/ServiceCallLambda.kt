package app.remote

import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class ServiceCallLambda(
    private val target: Any?,
) : suspend () -> ResponseResource<EventDetail> {
    override suspend operator fun invoke(): ResponseResource<EventDetail> {
        // Reading the field makes sure the defaults holder is initialised
        ApiServiceDefaults.config
        // target is nullable and goes to getEvent unchanged, null included.
        return f2_2.m().getEvent(target)
    }
}
