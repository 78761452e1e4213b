/*
 * Sends an untyped input through ReadPayloadLambda and emits the loading state and the result into
 * a LiveDataScope.
 */
package app.defect

import androidx.lifecycle.LiveDataScope
import app.remote.ReadPayloadLambda
import my.com.calmetor.entity.Resource
import app.util.CoroutineHelper

class ObjectLoader(
    private val viewModel: EventListingViewModel,
    private val input: Any?
) {
    suspend fun load(scope: LiveDataScope<Resource<*>>) {
        scope.emit(Resource.loading(true))
        // The input may be any non-null value; a null input throws here.
        val result = CoroutineHelper.safeApiCall(ReadPayloadLambda(input!!))
        scope.emit(Resource.loading(false))
        scope.emit(result)
    }
}
