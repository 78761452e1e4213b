package app.remote

import app.api.ApiServiceDefaults
import app.api.ValdavioApiService
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.SkipTake

/**
 * Delegates [ValdavioApiService.getMyVoucherList]
 */
class IntSkipTakeLambda(private val limit: Int, private val range: SkipTake) {
    suspend operator fun invoke(): Any? {
        // Reading the field makes sure ApiServiceDefaults is initialised before the service is resolved
        val serviceKey = ApiServiceDefaults.serviceKey
        val api = f2_2.m() as ValdavioApiService
        // A null skip or take becomes 0 rather than throwing, so skip=null and take=10 sends
        // (limit, 0, 10).
        return api.getMyVoucherList(limit, range.skip ?: 0, range.take ?: 0)
    }
}
