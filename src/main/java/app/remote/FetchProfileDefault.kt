package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class FetchProfileDefault() {
    /**
     * Returns the salutations result; it throws ClassCastException if the cast fails.
     */
    suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        (f2_2.m() as ApiService).salutations()
    }
}
