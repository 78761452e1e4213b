package app.remote

import app.api.ApiServiceDefaults
import app.api.ValdavioApiService
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.PromotionSkipTake

/**
 * Delegates [ValdavioApiService.getPromotionList]
 */
class PromotionSkipTakeLambda(private val promotionRange: PromotionSkipTake) {
    suspend operator fun invoke(): Any? {
        // Reading the field makes sure ApiServiceDefaults is initialised before the service is resolved
        val serviceKey = ApiServiceDefaults.serviceKey
        // Resolution happens on every call, and a result that is not a ValdavioApiService fails the
        // cast with ClassCastException.
        val api = f2_2.m() as ValdavioApiService
        return api.getPromotionList(promotionRange)
    }
}
