/*
 * Brackets a LoadSessionLambda request with loading(true) and loading(false) emissions, then emits
 * the result, so observers see the flag clear before the data arrives.
 */
package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.LoadSessionLambda
import my.com.calmetor.entity.Resource

suspend fun toggleLoadingCoroutine(
    emitter: LiveDataScope<Any>,
    viewModel: SearchViewModel
) {
    emitter.emit(Resource.loading(true))
    val resource = CoroutineHelper.execute(LoadSessionLambda(viewModel.requestLimiter))
    emitter.emit(Resource.loading(false))
    emitter.emit(resource)
}
