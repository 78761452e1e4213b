/*
 * Wraps a File as an image multipart part and sends it, with partName and attempts, to
 * uploadDefectPhoto on invoke.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadFileAction(
    private val file: File,
    private val partName: String,
    private val attempts: Int,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        var mediaType: MediaType? = null
        // An unparsable type leaves mediaType null, so the body is sent without a content type.
        try {
            mediaType = "image/*".toMediaType()
        } catch (_: IllegalArgumentException) {
        }
        val body = file.asRequestBody(mediaType)
        // The form field is named File and carries the absolute path as its filename.
        val part = MultipartBody.Part.createFormData("File", file.absolutePath, body)
        // Reads the shared defaults so they are initialised before the service is looked up.
        val client = ApiServiceDefaults.client
        return ServiceKey.api.uploadDefectPhoto(part, partName, attempts)
    }
}
