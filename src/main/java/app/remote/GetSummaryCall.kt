package app.remote

import app.api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class GetSummaryCall {

    suspend operator fun invoke(): Any? {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        val service = f2_2.m() as ApiService
        // Takes no arguments, so every instance issues the same request.
        return service.deleteProfilePicture()
    }
}
