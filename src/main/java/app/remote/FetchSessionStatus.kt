package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class FetchSessionStatus() {
    /**
     * Takes no arguments and returns whatever countryCodes yields after the ApiService cast.
     */
    suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        (f2_2.m() as ApiService).countryCodes()
    }
}
