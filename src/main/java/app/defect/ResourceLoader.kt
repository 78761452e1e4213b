/*
 * Loads defaults through FetchDefaultsAction, using the view model's apiHolder, and emits the
 * loading state around the result.
 */
package app.defect

import androidx.lifecycle.LiveDataScope
import app.remote.FetchDefaultsAction
import my.com.calmetor.entity.Resource
import app.util.CoroutineHelper

class ResourceLoader(private val viewModel: EventListingViewModel) {
    suspend fun load(scope: LiveDataScope<Resource<*>>) {
        scope.emit(Resource.loading(true))
        // Takes no input of its own; the view model's apiHolder is the only thing passed to the
        // action.
        val result = CoroutineHelper.safeCall(FetchDefaultsAction(viewModel.apiHolder))
        scope.emit(Resource.loading(false))
        scope.emit(result)
    }
}
