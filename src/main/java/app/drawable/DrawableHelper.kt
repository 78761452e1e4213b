package app.drawable

import android.content.Context
import app.storage.StorageUtils

/** The download folder, as the terms-and-conditions download names it. */
object DrawableHelper {
    fun getStorageDir(context: Context, folder: String) = StorageUtils.getDirectory(context, folder)
}
