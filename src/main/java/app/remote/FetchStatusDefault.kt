package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class FetchStatusDefault() {
    /**
     * Calls updatePropertyAddressInfo with no arguments and returns its result.
     */
    suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        (f2_2.m() as ApiService).updatePropertyAddressInfo()
    }
}
