package app.remote

import app.api.ApiService
import com.google.android.gms.internal.measurement.f2_2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class UploadImage(private val imageFile: File) {
    internal suspend operator fun invoke() =
        (f2_2.m() as ApiService).updateProfilePicture(
            MultipartBody.Part.createFormData(
                "image",
                imageFile.absolutePath,
                imageFile.asRequestBody("image/*".toMediaTypeOrNull())
            )
        )
}
