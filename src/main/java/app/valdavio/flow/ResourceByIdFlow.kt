/*
 * Looks up one resource by id through the repository's API client, emitting loading(true), then
 * loading(false), then the result.
 */
package app.valdavio.flow

import androidx.lifecycle.LiveDataScope
import my.com.calmetor.entity.Resource
import app.remote.ServiceStringLambda
import app.util.CoroutineHelper

class ResourceByIdFlow(
    private val repository: PeldeZoViewModel,
    private val resourceId: String?
) {
    suspend operator fun invoke(collector: LiveDataScope<Resource<*>>) {
        collector.emit(Resource.loading(true))
        // resourceId must not be null, because !! throws after loading(true) has already been
        // emitted.
        val result = CoroutineHelper.execute(
            ServiceStringLambda(repository.apiClient, resourceId!!)
        )
        collector.emit(Resource.loading(false))
        collector.emit(result)
    }
}
