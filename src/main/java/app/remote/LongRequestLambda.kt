package app.remote

import app.api.ApiServiceDefaults
import app.api.ValdavioApiService
import com.google.android.gms.internal.measurement.f2_2

/**
 * Delegates [ValdavioApiService.getPromotion]
 */
class LongRequestLambda(private val value: Long) {
    suspend operator fun invoke(): Any? {
        // Reading the field makes sure ApiServiceDefaults is initialised before the service is resolved
        val serviceKey = ApiServiceDefaults.serviceKey
        // The cast throws ClassCastException if f2_2.m() returns anything other than a
        // ValdavioApiService.
        val api = f2_2.m() as ValdavioApiService
        return api.getPromotion(value)
    }
}
