package app.remote

import app.api.ApiServiceDefaults
import app.api.ValdavioApiService
import com.google.android.gms.internal.measurement.f2_2
import java.io.File
import app.request.FileRequestBody
import app.http.MediaTypeValue
import app.media.DrawableHelper
import app.util3.ViewUtils

class UploadFileAction(
    private val file: File,
    private val partName: String,
    private val attempts: Int,
) {
    suspend operator fun invoke(): Any? {
        val pattern = MediaTypeValue.pattern
        var mediaType: MediaTypeValue? = null
        // An IllegalArgumentException leaves mediaType null, so the body is built without a type.
        try {
            mediaType = DrawableHelper.toMediaType("image/*")
        } catch (_: IllegalArgumentException) {
        }
        val body = FileRequestBody(file, mediaType, 1)
        // The form part is named File and carries the file's absolute path.
        val part = ViewUtils.createFormPart("File", file.absolutePath, body)
        // Reads the shared defaults so they are initialised before the service is looked up.
        val client = ApiServiceDefaults.client
        return (f2_2.m() as ValdavioApiService).uploadDefectPhoto(part, partName, attempts)
    }
}
