/*
 * Uploads each defect photo in turn and writes the returned photo id back into its wrapper. It
 * reports loading states, then either the failed responses or the whole list as one success.
 */
package app.defect2

import androidx.lifecycle.LiveDataScope
import app.cache.ResourceStatus
import app.util.CoroutineHelper
import app.remote.UploadFileAction
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.ResultDefectPhoto
import retrofit2.Response

class DefectPhotoUploadJob(
    private val photos: ArrayList<my.com.calmetor.entity.DefectPhotoWrapper>?,
    private val viewModelRef: DefectPhotoViewModel
) {

    suspend fun run(scope: LiveDataScope<Resource<*>?>) {
        scope.emit(Resource.loading(true))
        // Any failed upload is emitted and suppresses the final success.
        var hasError = false

        // A null list uploads nothing and still ends in a success that carries null.
        photos?.forEach { wrapper ->
            val response =
                CoroutineHelper.execute(UploadFileAction(wrapper.file, wrapper.salesId, wrapper.venueId))
            when (response.status) {
                ResourceStatus.SUCCESS -> {
                    response.data?.let {
                        val result = (it as Response<*>).body() as ResultDefectPhoto
                        // A missing photo id is stored as an empty string.
                        wrapper.photoId = result.photo?.id ?: ""
                    }
                }
                else -> {
                    hasError = true
                    // Each failure is emitted at once, before loading false, and the later photos
                    // are still tried.
                    scope.emit(response)
                }
            }
        }
        scope.emit(Resource.loading(false))
        if (!hasError) {
            scope.emit(Resource.success(photos))
        }
    }
}
