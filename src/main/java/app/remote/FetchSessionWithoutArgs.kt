package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class FetchSessionWithoutArgs() {
    /**
     * Returns the myPreference result; the cast throws ClassCastException if f2_2.m() is not an
     * ApiService.
     */
    suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        (f2_2.m() as ApiService).myPreference()
    }
}
