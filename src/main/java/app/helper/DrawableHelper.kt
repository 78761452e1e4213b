package app.helper

import android.content.Context
import app.storage.StorageUtils

/** The download folder, as the terms-and-conditions viewer names it. */
object DrawableHelper {
    fun getDirectory(context: Context, folder: String) = StorageUtils.getDirectory(context, folder)
}
