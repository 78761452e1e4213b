/*
 * Follows the same three-step emission as the other loaders in this package, but builds a
 * TakeLookupLambda request from the event.
 */
package app.defect

import androidx.lifecycle.LiveDataScope
import app.remote.TakeLookupLambda
import my.com.calmetor.entity.EventSkipTake
import my.com.calmetor.entity.Resource
import app.util.CoroutineHelper

class EventSkipTakeSyncer(
    private val viewModel: EventListingViewModel,
    private val event: EventSkipTake?
) {
    suspend fun load(scope: LiveDataScope<Resource<*>>) {
        scope.emit(Resource.loading(true))
        // A null event is not allowed: `!!` throws once loading(true) is already out.
        val result = CoroutineHelper.safeApiCall(TakeLookupLambda(event!!))
        scope.emit(Resource.loading(false))
        scope.emit(result)
    }
}
