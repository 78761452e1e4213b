/*
 * Emits loading(true), runs GetLatestCall with the view model's requestLimiter through
 * CoroutineHelper, then emits loading(false) and the result, so observers receive start, end and
 * outcome in that order.
 */
package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.remote.GetLatestCall
import my.com.calmetor.entity.Resource
import app.util.CoroutineHelper

class ReloadResourceWithLoading(private val owner: SearchViewModel) {
    suspend operator fun invoke(collector: LiveDataScope<Resource<*>>) {
        collector.emit(Resource.loading(true))

        val result = CoroutineHelper.execute(GetLatestCall(owner.requestLimiter))
        collector.emit(Resource.loading(false))
        collector.emit(result)
    }
}
