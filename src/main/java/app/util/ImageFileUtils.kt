package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/** A picked image as a file of the app's cache, and that file made small enough to upload. */
object ImageFileUtils {

    /** Copies the content at [uri] into the cache; null when it can't be read. */
    fun getFileFromUri(context: Context, uri: Uri?): File? = if (uri == null) null else runCatching {
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }.getOrNull()

    /** The image scaled to at most 1000 px a side, as a JPEG of quality 80 beside it. */
    fun compressImage(context: Context, file: File): File {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return file
        val scale = minOf(1f, 1000f / maxOf(bitmap.width, bitmap.height))
        val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        val out = File(context.cacheDir, "compressed_" + file.name)
        out.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out
    }
}
