package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.SkipTake

class QueryStateNameList(private val skipTake: SkipTake) {
    /**
     * States are sorted ascending by StateName. Both skip and take must be set, because a null
     * throws NullPointerException before the request is made.
     */
    suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        (f2_2.m() as ApiService).getStates(
            "StateName",
            "ASC",
            "StateName",
            skipTake.skip!!,
            skipTake.take!!
        )
    }
}
