package app.storage

import android.content.Context
import java.io.File

/** Where the app keeps the documents it downloads: a folder of its own storage. */
object StorageUtils {
    fun getDirectory(context: Context, folder: String): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, folder)
}
