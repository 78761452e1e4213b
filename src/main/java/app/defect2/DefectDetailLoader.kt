/*
 * Wraps a name lookup for one sales id in loading states, emitting loading true, then loading
 * false, then the lookup result, in that order.
 */
package app.defect2

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.NameLookupLambda
import my.com.calmetor.entity.Resource

class DefectDetailLoader(
    private val salesId: String?,
    private val viewModel: DefectReportViewModel
) {

    suspend fun load(scope: LiveDataScope<Resource<*>?>) {
        scope.emit(Resource.loading(true))
        // A null sales id skips the lookup, so null is emitted as the result.
        val response: Resource<*>? = salesId?.let { id ->
            CoroutineHelper.execute(NameLookupLambda(viewModel.repository, id))
        }
        scope.emit(Resource.loading(false))
        scope.emit(response)
    }

}
