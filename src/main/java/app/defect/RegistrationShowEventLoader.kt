/*
 * Submits a RegistrationShowEvent through SubmitRegistrationShowEventLambda inside a LiveData
 * builder, emitting loading on, loading off, then the result.
 */
package app.defect

import androidx.lifecycle.LiveDataScope
import app.remote.SubmitRegistrationShowEventLambda
import my.com.calmetor.entity.RegistrationShowEvent
import my.com.calmetor.entity.Resource
import app.util.CoroutineHelper

class RegistrationShowEventLoader(
    private val viewModel: EventListingViewModel,
    private val event: RegistrationShowEvent?
) {
    suspend fun load(scope: LiveDataScope<Resource<*>>) {
        scope.emit(Resource.loading(true))
        // Needs a non-null event; with null, `!!` throws after loading(true) has already been
        // emitted.
        val result = CoroutineHelper.safeApiCall(SubmitRegistrationShowEventLambda(event!!))
        scope.emit(Resource.loading(false))
        scope.emit(result)
    }
}
