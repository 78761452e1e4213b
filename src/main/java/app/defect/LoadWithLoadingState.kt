package app.defect

import androidx.lifecycle.E_2
import app.util.CoroutineHelper
import app.remote.TextServiceLambda
import my.com.calmetor.entity.Resource

/** Emits loading(true), runs the request, emits loading(false), then the request's result. */
internal suspend fun EventViewModel.loadWithLoadingState(scope: E_2<Resource<*>>, search: String?) {
    // loading(false) precedes the result, so observers see loading end first. A null search is
    // sent as an empty string.
    scope.a(Resource.loading(true))
    val result = CoroutineHelper.execute(TextServiceLambda(search ?: "")) as Resource<*>
    scope.a(Resource.loading(false))
    scope.a(result)
}
