/*
 * Emits loading(true), runs GetAllCall with the view model's requestLimiter through
 * CoroutineHelper, then emits loading(false) and the result, so observers see start, end and
 * outcome in that order.
 */
package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.remote.GetAllCall
import my.com.calmetor.entity.Resource
import app.util.CoroutineHelper

class LoadResourceWithLoading(private val owner: SearchViewModel) {
    suspend operator fun invoke(collector: LiveDataScope<Resource<*>>) {
        collector.emit(Resource.loading(true))

        val result = CoroutineHelper.execute(GetAllCall(owner.requestLimiter))
        collector.emit(Resource.loading(false))
        collector.emit(result)
    }
}
