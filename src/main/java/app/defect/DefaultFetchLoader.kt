/*
 * Emits a loading-true Resource, runs CoroutineHelper.safeApiCall on a NoArgServiceLambda, then
 * emits loading false and finally the call's Resource, so collectors see these three values in
 * that order.
 */
package app.defect

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.NoArgServiceLambda
import my.com.calmetor.entity.Resource

class DefaultFetchLoader(private val viewModel: EventListingViewModel) {
    suspend fun invoke(liveDataScope: LiveDataScope<Resource<*>>) {
        liveDataScope.emit(Resource.loading(true))
        val resource = CoroutineHelper.safeApiCall(NoArgServiceLambda()) as Resource<*>
        liveDataScope.emit(Resource.loading(false))
        liveDataScope.emit(resource)
    }
}
