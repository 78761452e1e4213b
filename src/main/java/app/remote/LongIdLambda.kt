package app.remote

import app.api.ApiServiceDefaults
import app.api.ValdavioApiService
import com.google.android.gms.internal.measurement.f2_2

/**
 * Delegates [ValdavioApiService.getVoucher]
 */
class LongIdLambda(private val value: Long) {
    suspend operator fun invoke(): Any? {
        // Reading the field makes sure ApiServiceDefaults is initialised before the service is resolved
        val serviceKey = ApiServiceDefaults.serviceKey
        // The cast fails with ClassCastException unless f2_2.m() yields a ValdavioApiService, and
        // the id is passed on unchanged.
        val api = f2_2.m() as ValdavioApiService
        return api.getVoucher(value)
    }
}
