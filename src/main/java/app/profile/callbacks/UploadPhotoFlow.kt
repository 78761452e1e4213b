/*
 * Emits loading, uploads the given image file, clears loading, then emits the upload result.
 */
package app.profile.callbacks

import androidx.lifecycle.liveData
import app.remote.UploadImage
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource
import java.io.File

fun uploadPhoto(viewModel: ProfileInfoViewModel, file: File?) = liveData {
    emit(Resource.loading(true))
    // file must be non-null, or this throws.
    val result = CoroutineHelper.execute(UploadImage(file!!))
    emit(Resource.loading(false))
    emit(result)
}
