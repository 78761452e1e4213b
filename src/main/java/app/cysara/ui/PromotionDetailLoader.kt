/*
 * Emits the loading flag, then the by-id request result, for one promotion id; PromotionViewModel
 * runs it inside liveData from promotionId's switchMap as detailError.
 */
package app.cysara.ui

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.LongIdLambda
import my.com.calmetor.entity.Resource

/**
 * “拉取详情”的 LiveData 生产者：
 *  - emit(loading=true)
 *  - 如果有 id，执行详情请求得到结果
 *  - emit(loading=false)
 *  - emit(结果)，没有 id 时为 null
 */
class PromotionDetailLoader(
    private val promotionId: Long?,
    private val viewModel: PromotionViewModel
) {

    suspend fun load(collector: LiveDataScope<Resource<*>?>) {
        collector.emit(Resource.loading(true))

        // A null id skips the request, so the final emission is null.
        val result: Resource<*>? =
            promotionId?.let {
                CoroutineHelper.execute(LongIdLambda(it))
            }

        // Loading is turned off before the result goes out, so observers see loading false just
        // ahead of the value.
        collector.emit(Resource.loading(false))
        collector.emit(result)
    }

}
