package app.remote

import app.api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.SkipTake

class PagedListCall(val count: Int, val skipTake: SkipTake) {

    suspend operator fun invoke(): Any? {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        val service = f2_2.m() as ApiService
        // A null skip or take is sent as 0, so skip=null with take=20 sends 0 and 20.
        return service.getNotifications(skipTake.skip ?: 0, skipTake.take ?: 0, count)
    }
}
