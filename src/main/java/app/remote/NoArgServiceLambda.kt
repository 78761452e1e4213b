package app.remote

import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class NoArgServiceLambda : suspend () -> ResponseResource<List<EventTypes>> {
    /**
     * Holds no state, so every invocation issues the same event types request.
     */
    override suspend operator fun invoke(): ResponseResource<List<EventTypes>> {
        // Reading the field makes sure the defaults holder is initialised
        ApiServiceDefaults.config
        return f2_2.m().getEventTypes()
    }
}
