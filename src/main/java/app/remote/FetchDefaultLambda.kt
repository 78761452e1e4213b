package app.remote

import app.api.ApiServiceDefaults
import app.api.ValdavioApiService
import com.google.android.gms.internal.measurement.f2_2

class FetchDefaultLambda {

    suspend operator fun invoke(): Any {
        // Read only so that ApiServiceDefaults is loaded; the value is unused.
        ApiServiceDefaults.serviceKey
        // Both arguments are always 0L; this class accepts no inputs.
        return (f2_2.m() as ValdavioApiService).cancelShowEvent(0L, 0L)
    }
}
