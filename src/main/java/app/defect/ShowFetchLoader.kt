/*
 * Emits loading true, runs CoroutineHelper.safeApiCall on a ServiceCallLambda built from showId,
 * then emits loading false and the call's Resource. showId must be non-null, or the !! throws
 * after loading true is emitted.
 */
package app.defect

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.ServiceCallLambda
import my.com.calmetor.entity.Resource

class ShowFetchLoader(private val viewModel: EventListingViewModel, private val showId: Any?) {
    suspend fun invoke(liveDataScope: LiveDataScope<Resource<*>>) {
        liveDataScope.emit(Resource.loading(true))
        val resource = CoroutineHelper.safeApiCall(ServiceCallLambda(showId!!)) as Resource<*>
        liveDataScope.emit(Resource.loading(false))
        liveDataScope.emit(resource)
    }
}
