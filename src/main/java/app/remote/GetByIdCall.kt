package app.remote

import app.api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class GetByIdCall(val id: Long)  {
    suspend operator fun invoke(): Any? {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        // Throws ClassCastException if the returned object does not implement ApiService.
        val service = f2_2.m() as ApiService
        return service.redeemPromotion(id)
    }
}
