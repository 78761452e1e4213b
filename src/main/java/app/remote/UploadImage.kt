/*
 * Uploads a file as the profile picture by wrapping it in a multipart form part named "image".
 */
package app.remote

import app.network.ServiceKey
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class UploadImage(private val imageFile: File) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() =
        ServiceKey.api.updateProfilePicture(
            MultipartBody.Part.createFormData(
                "image",
                imageFile.absolutePath,
                imageFile.asRequestBody("image/*".toMediaTypeOrNull())
            )
        )
}
