/*
 * Emits loading(true), runs a RefreshSession call through CoroutineHelper, then emits
 * loading(false) followed by the result, so observers receive start, end and outcome in that
 * order.
 */
package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.remote.RefreshSession
import my.com.calmetor.entity.Resource
import app.util.CoroutineHelper

class RefreshResourceWithLoading(private val owner: SearchViewModel) {
    suspend operator fun invoke(collector: LiveDataScope<Resource<*>>) {
        collector.emit(Resource.loading(true))

        val result = CoroutineHelper.execute(RefreshSession())
        collector.emit(Resource.loading(false))
        collector.emit(result)
    }
}
