package app.cysara.ui

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.IntSkipTakeLambda
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.SkipTake

/**
 * 分页加载优惠列表的 LiveData 生产者：
 *  - emit(loading=true)
 *  - 如果有 skipTake，则执行分页请求得到结果
 *  - emit(loading=false)
 *  - emit(结果)，没有 skipTake 时为 null
 */
class PromotionPageLoader(
    private val take: SkipTake?,
    private val viewModel: PromotionViewModel
) {

    suspend fun load(collector: LiveDataScope<Resource<*>?>) {
        collector.emit(Resource.loading(true))

        // With no SkipTake, no request runs and the final emit is null. Observers still get both
        // loading states.
        val result: Resource<*>? =
            take?.let {
                // The voucher type of the list; 0 when none is set.
                val voucherType = viewModel.voucherTypeData.value ?: 0
                CoroutineHelper.execute(IntSkipTakeLambda(voucherType, it))
            }

        collector.emit(Resource.loading(false))
        collector.emit(result)
    }

}
