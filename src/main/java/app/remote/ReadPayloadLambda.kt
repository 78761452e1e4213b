package app.remote

import app.api.ApiServiceDefaults
import app.api.ValdavioApiService
import com.google.android.gms.internal.measurement.f2_2

class ReadPayloadLambda(
    private val payload: Any?
) {

    /**
     * Throws ClassCastException if f2_2.m() returns anything but a ValdavioApiService.
     */
    suspend operator fun invoke(): Any {
        // Read only so that ApiServiceDefaults is loaded; the value is unused.
        ApiServiceDefaults.serviceKey
        return (f2_2.m() as ValdavioApiService).getShowEvent(payload)
    }
}
