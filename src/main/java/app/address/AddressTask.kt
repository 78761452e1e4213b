package app.address

import androidx.lifecycle.LiveDataScope
import app.remote.ApiClientProvider
import app.storage.StorageUtils
import app.util.CoroutineHelper
import my.com.calmetor.MyApplication
import my.com.calmetor.entity.Resource
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

/**
 * Downloads the PDF at [url] into the viewer's folder under the view model's file name, emitting
 * loading, the call's result, then the end of loading.
 */
class AddressTask(
    private val viewModel: AddressViewModel,
    private val url: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null
) : suspend (LiveDataScope<Resource<*>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) {
        scope.emit(Resource.loading(true))
        val result = CoroutineHelper.execute { viewModel.repository.api.downloadFromUrl(url) }
        val body = (result.data as? Response<*>)?.body()
        if (body is ResponseBody) {
            val folder = StorageUtils.getDirectory(MyApplication.instance!!.applicationContext, FOLDER)
            folder.mkdirs()
            body.byteStream().use { input ->
                File(folder, viewModel.fileName).outputStream().use { input.copyTo(it) }
            }
        }
        scope.emit(Resource.loading(false))
        scope.emit(result)
    }

    companion object {
        /** The folder the viewer (ResourceObserver kind 9) reads the file from. */
        const val FOLDER = "Northwind"
    }
}
