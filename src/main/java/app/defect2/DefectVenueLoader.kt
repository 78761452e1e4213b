/*
 * Looks up defect venues by a request's sales id and defect type string, emitting loading true,
 * then loading false, then the result.
 */
package app.defect2

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.PairLookupLambda
import my.com.calmetor.entity.PostGetDefectVenueObject
import my.com.calmetor.entity.Resource

class DefectVenueLoader(
    private val request: PostGetDefectVenueObject?,
    private val viewModel: DefectReportHolder
) {

    suspend fun load(scope: LiveDataScope<Resource<*>?>) {
        scope.emit(Resource.loading(true))
        // A null request emits null; a null sales id inside a request is sent as an empty string.
        val response: Resource<*>? = request?.let { input ->
            CoroutineHelper.execute(
                PairLookupLambda(
                    viewModel.repository,
                    input.salesId ?: "",
                    input.defectType.enumTypeString
                )
            )
        }
        scope.emit(Resource.loading(false))
        scope.emit(response)
    }

}
