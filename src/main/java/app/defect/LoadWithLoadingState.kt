package app.defect

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.TextServiceLambda
import my.com.calmetor.entity.Resource

/** Emits loading(true), runs the request, emits loading(false), then the request's result. */
internal suspend fun EventViewModel.loadWithLoadingState(scope: LiveDataScope<Resource<*>>, search: String?) {
    // loading(false) precedes the result, so observers see loading end first. A null search is
    // sent as an empty string.
    scope.emit(Resource.loading(true))
    val result = CoroutineHelper.execute(TextServiceLambda(search ?: "")) as Resource<*>
    scope.emit(Resource.loading(false))
    scope.emit(result)
}
