/*
 * Emits loading(true), runs an EventTakeLambda request for the event through
 * CoroutineHelper.safeApiCall, then emits loading(false) and the result.
 */
package app.defect

import androidx.lifecycle.LiveDataScope
import app.remote.EventTakeLambda
import my.com.calmetor.entity.EventSkipTake
import my.com.calmetor.entity.Resource
import app.util.CoroutineHelper

class EventSkipTakeLoader(
    private val viewModel: EventListingViewModel,
    private val event: EventSkipTake?
) {

    suspend fun load(scope: LiveDataScope<Resource<*>>) {
        scope.emit(Resource.loading(true))
        // The event must be non-null, because `!!` throws before the request otherwise.
        val result = CoroutineHelper.safeApiCall(EventTakeLambda(event!!))
        scope.emit(Resource.loading(false))
        scope.emit(result)
    }
}
