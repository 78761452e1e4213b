package app.remote

import app.api.ApiServiceDefaults
import app.api.ValdavioApiService
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.RegistrationEvent

class SubmitRegistrationEventLambda(
    private val event: RegistrationEvent
) {

    suspend operator fun invoke(): Any {
        // Read only so that ApiServiceDefaults is loaded; the value is unused.
        ApiServiceDefaults.serviceKey
        // Throws ClassCastException unless f2_2.m() yields a ValdavioApiService; the event is
        // forwarded unmodified.
        return (f2_2.m() as ValdavioApiService).registerForEvent(event)
    }
}
