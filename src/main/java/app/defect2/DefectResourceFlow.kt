/*
 * Fetches one resource by id for a LiveData builder, emitting loading true, then loading false,
 * then the fetched result.
 */
package app.defect2

import androidx.lifecycle.LiveDataScope

import app.remote.SingleStringLambda
import app.util.CoroutineHelper

import my.com.calmetor.entity.Resource

class DefectResourceFlow(
    private val repository: DefectPhotoViewModel,
    private val id: String?
) {

    suspend operator fun invoke(collector: LiveDataScope<Resource<*>>) {
        var output: Resource<*>
        collector.emit(Resource.loading(true))
        // id must be non-null; the assertion throws after loading(true) has already been emitted.
        output = CoroutineHelper.execute(SingleStringLambda(repository.repository, id!!))
        collector.emit(Resource.loading(false))
        collector.emit(output)
    }
}
