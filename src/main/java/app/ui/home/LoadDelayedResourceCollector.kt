package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.FetchSessionByTime
import app.ui.home.AnyResource as Resource

/**
 * Emits exactly one value: the result of FetchSessionByTime for the given delay, or null without
 * making any call when delayMillis is null.
 */
class LoadDelayedResourceCollector(private val delayMillis: Long?, private val viewModel: PagingViewModel) {
    suspend fun collect(collector: LiveDataScope<Resource?>) {
        var resource: Resource? = null
        delayMillis?.let {
            resource = CoroutineHelper.execute(FetchSessionByTime(it)) as Resource?
        }
        collector.emit(resource)
    }
}
