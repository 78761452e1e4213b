/*
 * Submits a RegistrationEvent through SubmitRegistrationEventLambda, with loading(true) and
 * loading(false) emitted around the call and the result emitted last.
 */
package app.defect

import androidx.lifecycle.LiveDataScope
import app.remote.SubmitRegistrationEventLambda
import my.com.calmetor.entity.RegistrationEvent
import my.com.calmetor.entity.Resource
import app.util.CoroutineHelper

class RegistrationEventLoader(
    private val viewModel: EventListingViewModel,
    private val event: RegistrationEvent?
) {

    suspend fun load(scope: LiveDataScope<Resource<*>>) {
        scope.emit(Resource.loading(true))
        // Goes through safeCall, not safeApiCall; a null event throws before the call runs.
        val result = CoroutineHelper.safeCall(SubmitRegistrationEventLambda(event!!))
        scope.emit(Resource.loading(false))
        scope.emit(result)
    }
}
