/*
 * Produces the loading-on, loading-off, result sequence for a voucher id; PromotionViewModel feeds
 * it from redeemTarget through switchMap to expose useResult.
 */
package app.cysara.ui

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.GetByIdCall
import my.com.calmetor.entity.Resource

/**
 * 拉取 Voucher 详情的 LiveData 生产者
 */
class VoucherDetailLoader(
    private val voucherId: Long?,
    private val viewModel: PromotionViewModel
) {

    suspend fun load(collector: LiveDataScope<Resource<*>?>) {
        collector.emit(Resource.loading(true))

        // With no id the call is skipped and null is emitted as the result.
        val result: Resource<*>? =
            voucherId?.let {
                CoroutineHelper.execute(GetByIdCall(it))
            }

        collector.emit(Resource.loading(false))
        collector.emit(result)
    }

}
