/*
 * Runs a LogoutLambda bound to the view model's requestLimiter and emits its result unchanged,
 * with no loading flags.
 */
package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.LogoutLambda

suspend fun loadResourceCoroutine(
    emitter: LiveDataScope<Any>,
    viewModel: SearchViewModel
) {
    val resource = CoroutineHelper.execute(LogoutLambda(viewModel.requestLimiter))
    emitter.emit(resource)
}
