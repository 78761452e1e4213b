/*
 * Emits loading(true), runs SearchLambda with the owner's api and the given search through
 * CoroutineHelper.runSuspend, then emits loading(false) and that result, in this order.
 */
package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.remote.SearchLambda
import app.util.CoroutineHelper
import app.ui.home.AnyResource as Resource
import my.com.calmetor.entity.Search

internal class SearchResourceFlow(
    private val search: Search?,
    private val owner: HomeViewModel
) : suspend (LiveDataScope<Resource?>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<Resource?>) {
        scope.emit(Resource.loading(true))
        // Stays null when search is null, so no request runs and observers receive null as the
        // last value.
        var result: Resource? = null
        if (search != null) {
            result = CoroutineHelper.runSuspend(
                SearchLambda(owner.api, search)
            )
        }
        scope.emit(Resource.loading(false))
        scope.emit(result)
    }
}
