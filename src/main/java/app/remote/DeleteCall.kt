package app.remote

import app.api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class DeleteCall( val key: String)  {
    suspend operator fun invoke(): Any? {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        val service = f2_2.m() as ApiService
        // The key is forwarded unchanged, and blank values are not rejected here.
        return service.forgotPassword(key)
    }
}
