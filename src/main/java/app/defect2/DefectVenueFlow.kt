/*
 * Requests defect venues for a sales id and defect type, emitting loading true, then loading
 * false, then the response to a LiveData builder.
 */
package app.defect2

import androidx.lifecycle.LiveDataScope

import app.remote.PairActionLambda
import app.util.CoroutineHelper

import my.com.calmetor.entity.PostGetDefectVenueObject
import my.com.calmetor.entity.Resource

class DefectVenueFlow(
    private val repository: DefectPhotoViewModel, private val request: PostGetDefectVenueObject
) {

    suspend operator fun invoke(collector: LiveDataScope<Resource<*>>) {
        var output: Resource<*>
        collector.emit(Resource.loading(true))
        // A null salesId is passed as an empty string, and the defect type is sent as its
        // enumTypeString.
        output = CoroutineHelper.execute(
            PairActionLambda(
                repository.repository, request.salesId ?: "", request.defectType.enumTypeString
            )
        )
        collector.emit(Resource.loading(false))
        collector.emit(output)
    }
}
