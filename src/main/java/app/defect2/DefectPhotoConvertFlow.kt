/*
 * Uploads a list of defect photos and reports progress through a LiveData scope. For each photo it
 * asks the repository for an upload URL and stores the returned URL and photo id on the photo. It
 * then scales and JPEG-compresses the file into convertedImage and passes the photo to
 * uploadPhoto. Any non-null result is emitted as an error and marks the run failed. A final
 * success carrying the list follows loading(false) only if no photo produced such a result.
 */
package app.defect2

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.LiveDataScope

import app.remote.RequestLambda
import app.util.CoroutineHelper

import java.io.ByteArrayOutputStream

import my.com.calmetor.entity.DefectPhotoWrapper
import app.cache.ResourceStatus
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.ResultSasUrl
import retrofit2.Response

class DefectPhotoConvertFlow(
    private val photoList: ArrayList<DefectPhotoWrapper>?,
    private val repository: DefectPhotoViewModel
) {

    suspend operator fun invoke(collector: LiveDataScope<Resource<*>?>) {
        var output: Resource<*>
        var conversion: Resource<*>?
        var failed = false
        collector.emit(Resource.loading(true))
        conversion = null
        // A null list emits only loading(true), loading(false) and then a success whose data is
        // null.
        if (photoList != null) {
            // Request an upload URL for each photo, then scale, compress and upload it
            for (photo in photoList) {
                output = CoroutineHelper.execute(
                    RequestLambda(
                        repository.repository,
                        photo.salesId,
                        photo.venueId,
                        photo.file.extension
                    )
                )
                when (output.status) {
                    ResourceStatus.SUCCESS -> if (output.data != null) {
                        val photoSas = ((output.data as Response<*>).body() as ResultSasUrl).photo
                        photo.sasUrl = photoSas?.sasURL
                        photo.photoId = photoSas?.photoId
                        val rawImg = photo.file
                        var converted: ByteArray
                        val outputStream = ByteArrayOutputStream()
                        var decodeError: Resource<*>? = null
                        try {
                            val bm = BitmapFactory.decodeFile(rawImg.path)
                            // The image is scaled to exactly 1000 by 1000 whatever the source
                            // aspect ratio, then compressed as JPEG at quality 80.
                            Bitmap.createScaledBitmap(
                                bm, 1000, 1000, false
                            ).compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                        } catch (e: Exception) {
                            // A decode or scaling failure is logged and recorded as an error
                            // instead of being uploaded.
                            e.printStackTrace()
                            decodeError = Resource.error(e.message ?: "Photo conversion failed", photo)
                        }
                        // If decoding failed before compression, the stream is empty and
                        // convertedImage becomes an empty array. The upload is still skipped
                        // because decodeError is chosen first.
                        converted = outputStream.toByteArray()
                        photo.convertedImage = converted
                        conversion = decodeError ?: repository.uploadPhoto(photo)
                    }
                    // A failed URL request is kept as the result. Loading or any other status
                    // leaves conversion as it was.
                    ResourceStatus.ERROR -> conversion = output
                    else -> {}
                }
                // Wraps the result in an error carrying its message. A result with no message
                // makes this emit null.
                conversion?.let { conver -> collector.emit(conver.message?.let { Resource.error(it, conver) }) }
                if (conversion != null) failed = true
            }
        }
        collector.emit(Resource.loading(false))
        // Success is emitted only when no photo recorded a request, decode or upload result.
        if (!failed) {
            collector.emit(Resource.success(photoList))
        }
    }
}
