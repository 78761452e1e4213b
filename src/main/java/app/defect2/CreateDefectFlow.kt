/*
 * Runs one create-defect request for a LiveData builder, emitting loading true, then loading
 * false, then the request's result, in that order.
 */
package app.defect2

import androidx.lifecycle.LiveDataScope

import app.remote.CreateDefectAction
import app.util.CoroutineHelper

import my.com.calmetor.entity.PostCreateDefectObject
import my.com.calmetor.entity.Resource

class CreateDefectFlow(
    private val repository: DefectPhotoViewModel,
    private val request: PostCreateDefectObject?
) {

    /**
     * The request must be non-null; the non-null assertion throws after loading(true) has already
     * been emitted, so no loading(false) follows.
     */
    suspend operator fun invoke(collector: LiveDataScope<Resource<*>>) {
        var output: Resource<*>
        collector.emit(Resource.loading(true))
        output = CoroutineHelper.execute(
            CreateDefectAction(
                repository.repository,
                request!!
            )
        )
        collector.emit(Resource.loading(false))
        collector.emit(output)
    }
}
