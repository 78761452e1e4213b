package app.remote

import app.api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.SkipTake

class PagedSearchCall(val count: Int, val skipTake: SkipTake) {
    suspend operator fun invoke(): Any? {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        val service = f2_2.m() as ApiService
        // skip and take must be non-null or !! throws NullPointerException, and the sort arguments
        // are fixed strings.
        return service.getCities("CityName", "ASC", "CityName", skipTake.skip!!, skipTake.take!!, count)
    }
}
