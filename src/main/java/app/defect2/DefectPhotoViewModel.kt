/*
 * Holds the triggers and result streams for defect photo work. Setting a trigger re-runs the
 * DefectPhotoTransform that was built with this view model and its own number, and the output
 * appears on the matching result LiveData. uploadPhoto sends one wrapper's converted image bytes
 * to its SAS URL through the shared client.
 */
package app.defect2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.cache.ResourceStatus
import app.util.CoroutineHelper
import app.remote.ApiClientProvider
import app.remote.UploadAttachmentAction
import my.com.calmetor.entity.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DefectPhotoViewModel : ViewModel() {

    val repository = ApiClientProvider()

    val photoUploadTrigger = MutableLiveData<Any?>()
    val sasUrlTrigger = MutableLiveData<Any?>()
    val deleteTrigger = MutableLiveData<Any?>()

    val venueDetailTrigger = MutableLiveData<Any?>()

    /**
     * switchMap drops the previous source when the trigger is set again, so only the latest
     * request's result reaches observers, and it runs only while observed.
     */
    val photoUploadResult = photoUploadTrigger.switchMap(DefectPhotoTransform(this, 0))
    val sasUrlResult = sasUrlTrigger.switchMap(DefectPhotoTransform(this, 1))
    val deleteResult = deleteTrigger.switchMap(DefectPhotoTransform(this, 2))

    init {
        // The resulting LiveData is not kept.
        venueDetailTrigger.switchMap(DefectPhotoTransform(this, 3))
    }

    val venueDetailResult = venueDetailTrigger.switchMap(DefectPhotoTransform(this, 4))

    /**
     * A failed upload's result is returned; a successful one gives null, so the photo list goes on
     * to the submission.
     */
    suspend fun uploadPhoto(input: my.com.calmetor.entity.DefectPhotoWrapper): Resource<*>? {
        val sasUrl = input.sasUrl
        val convertedImage = input.convertedImage
        // A null image gives a null body, which is still passed to the upload action.
        val requestBody = convertedImage?.toRequestBody("application/octet-stream".toMediaTypeOrNull())

        val response = CoroutineHelper.execute(UploadAttachmentAction(repository, sasUrl, requestBody))
        // Only SUCCESS falls through to the null return; any other status returns the response as
        // it is.
        when (response.status) {
            ResourceStatus.SUCCESS -> {
            }
            else -> return response
        }

        return null
    }
}
