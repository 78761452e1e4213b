/*
 * Emits loading(true), awaits SkipTakeSyncAction with the owner's api and skipTake through
 * CoroutineHelper.runSuspend, then emits loading(false) and the result.
 */
package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.remote.SkipTakeSyncAction
import app.util.CoroutineHelper
import app.ui.home.AnyResource as Resource
import my.com.calmetor.entity.SkipTake

internal class SkipTakeLoadFlow(
    private val skipTake: SkipTake?,
    private val owner: HomeViewModel
) : suspend (LiveDataScope<Resource?>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<Resource?>) {
        scope.emit(Resource.loading(true))
        var result: Resource? = null
        if (skipTake != null) {
            result = CoroutineHelper.runSuspend(
                SkipTakeSyncAction(owner.api, skipTake)
            )
        }
        // Sent before the result, so the result, or null when skipTake was null, is the last value
        // the LiveData holds.
        scope.emit(Resource.loading(false))
        scope.emit(result)
    }
}
