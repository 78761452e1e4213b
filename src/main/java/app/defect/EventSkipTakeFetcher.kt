/*
 * Wraps one TakeDispatchLambda request for an event in a LiveData emission sequence: loading on,
 * loading off, then the result.
 */
package app.defect

import androidx.lifecycle.LiveDataScope
import app.remote.TakeDispatchLambda
import my.com.calmetor.entity.EventSkipTake
import my.com.calmetor.entity.Resource
import app.util.CoroutineHelper

class EventSkipTakeFetcher(
    private val viewModel: EventListingViewModel,
    private val event: EventSkipTake?
) {
    suspend fun load(scope: LiveDataScope<Resource<*>>) {
        scope.emit(Resource.loading(true))
        // A null event throws here, after loading(true) has already been emitted.
        val result = CoroutineHelper.safeApiCall(TakeDispatchLambda(event!!))
        scope.emit(Resource.loading(false))
        scope.emit(result)
    }
}
