/*
 * Wraps an EventSkipTakeAction, built from the view model's apiRepository and the given skip/take,
 * in CoroutineHelper.safeApiCall. It emits loading true, then loading false, then the call's
 * Resource.
 */
package app.defect

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.EventSkipTakeAction
import my.com.calmetor.entity.EventSkipTake
import my.com.calmetor.entity.Resource

class EventFetchLoader(private val viewModel: EventListingViewModel, private val skipTake: EventSkipTake?) {
    suspend fun invoke(liveDataScope: LiveDataScope<Resource<*>>) {
        liveDataScope.emit(Resource.loading(true))
        // skipTake must be non-null by now. Otherwise the !! throws after loading true has already
        // been emitted, and no loading false follows.
        val resource = CoroutineHelper.safeApiCall(EventSkipTakeAction(viewModel.apiRepository, skipTake!!)) as Resource<*>
        liveDataScope.emit(Resource.loading(false))
        liveDataScope.emit(resource)
    }
}
