/*
 * Fetches a resource by key with FetchByCode and emits loading(true), loading(false) and the
 * fetched result to the collector in that order.
 */
package app.valdavio.flow

import androidx.lifecycle.LiveDataScope
import my.com.calmetor.entity.Resource
import app.remote.FetchByCode
import app.util.CoroutineHelper

class ResourceByKeyFlow(
    private val repository: PeldeZoViewModel,
    private val resourceKey: String?
) {
    suspend operator fun invoke(collector: LiveDataScope<Resource<*>>) {
        collector.emit(Resource.loading(true))
        // A null resourceKey makes !! throw before loading(false) is emitted.
        val result = CoroutineHelper.execute(
            FetchByCode(repository.apiClient, resourceKey!!)
        )
        collector.emit(Resource.loading(false))
        collector.emit(result)
    }
}
