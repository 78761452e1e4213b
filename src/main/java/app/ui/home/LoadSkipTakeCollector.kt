package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.PagedListCall
import app.ui.home.AnyResource as Resource
import my.com.calmetor.entity.SkipTake

/**
 * Emits loading(true), then runs PagedListCall with the page from viewModel.pageMap (0 when unset)
 * and the skip/take. It then emits loading(false) and the result. A null skipTake skips the call,
 * so null is emitted last.
 */
class LoadSkipTakeCollector(private val skipTake: SkipTake?, private val viewModel: PagingViewModel) {
    suspend fun collect(collector: LiveDataScope<Resource?>) {
        var resource: Resource? = null
        collector.emit(Resource.loading(true))
        skipTake?.let {
            resource = CoroutineHelper.execute(PagedListCall(viewModel.pageMap.value ?: 0, it)) as Resource?
        }
        collector.emit(Resource.loading(false))
        collector.emit(resource)
    }
}
