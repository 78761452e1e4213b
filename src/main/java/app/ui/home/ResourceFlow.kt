/*
 * Emits loading(true), awaits the InvokeServiceAction built from the owner's api through
 * CoroutineHelper.runSuspend, then emits loading(false) and finally that result.
 */
package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.remote.InvokeServiceAction
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource

internal class ResourceFlow(
    private val owner: HomeViewModel
) : suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<Resource<*>>) {
        scope.emit(Resource.loading(true))
        val result = CoroutineHelper.runSuspend(
            InvokeServiceAction(owner.api)
        )
        scope.emit(Resource.loading(false))
        scope.emit(result)
    }

}
