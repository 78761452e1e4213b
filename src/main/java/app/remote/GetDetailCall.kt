package app.remote

import app.api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class GetDetailCall(val key: String)  {

    suspend operator fun invoke(): Any? {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        // The service is fetched anew on every invocation, not cached here.
        val service = f2_2.m() as ApiService
        return service.deleteAccount(key)
    }
}
