/*
 * Queries venue detail by sales id and reference number, emitting loading true, then loading
 * false, then the query result.
 */
package app.defect2

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.PairQueryLambda
import my.com.calmetor.entity.PostGetDefectVenueDetailObject
import my.com.calmetor.entity.Resource

class VenueDetailLoader(
    private val viewModel: DefectReportViewModel,
    private val request: PostGetDefectVenueDetailObject?
) {

    suspend fun load(scope: LiveDataScope<Resource<*>?>) {
        scope.emit(Resource.loading(true))
        // Unlike DefectVenueLoader, a null request still runs the query, with both fields sent as
        // empty strings.
        val response = CoroutineHelper.execute(
            PairQueryLambda(
                viewModel.repository,
                request?.salesId ?: "",
                request?.refNo ?: ""
            )
        )
        scope.emit(Resource.loading(false))
        scope.emit(response)
    }

}
