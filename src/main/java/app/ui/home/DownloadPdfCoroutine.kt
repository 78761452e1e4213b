/*
 * Emits a loading flag, runs a CancelLambda request through CoroutineHelper and, when the result
 * holds a Retrofit response whose body is an OkHttp ResponseBody, streams that body into tnc.pdf
 * inside the "Acme" storage folder. The loading flag is then cleared and the unchanged result
 * emitted, whether or not a file was written.
 */
package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.drawable.DrawableHelper
import okhttp3.ResponseBody as HttpBody
import app.remote.CancelLambda
import java.io.File
import java.io.FileOutputStream
import my.com.calmetor.MyApplication
import my.com.calmetor.entity.Resource
import retrofit2.Response

suspend fun downloadPdfCoroutine(
    emitter: LiveDataScope<Any>,
    viewModel: SearchViewModel,
    token: String?
) {
    emitter.emit(Resource.loading(true))
    // The token is force-unwrapped, so a null token throws here after loading(true) has gone out.
    val result = CoroutineHelper.execute(CancelLambda(viewModel.requestLimiter, token!!))
    if (result.data != null) {
        val body = (result.data as Response<Any>).body()
        if (body is HttpBody) {
            val inputStream = body.source().inputStream()
            val context = MyApplication.instance!!.applicationContext
            inputStream.use { input ->
                val folder = File(DrawableHelper.getStorageDir(context, "Acme"), "")
                if (!folder.exists()) {
                    folder.mkdir()
                }
                val pdfFile = File(folder, "tnc.pdf")
                FileOutputStream(File(pdfFile.absolutePath)).use { output ->
                    input.copyTo(output)
                }
            }
        }
    }
    emitter.emit(Resource.loading(false))
    emitter.emit(result)
}
