package app.cache

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import my.com.calmetor.BuildConfig

/**
 * The app's one Gson, for entities' toJson/fromJson and for extras passed between screens. Its
 * other names are the ones callers use; all are the same instance.
 */
object AppConstants {

    @JvmField
    val gson: Gson = Gson()

    @JvmField val logger = gson
    @JvmField val appLogger = gson
    @JvmField val jsonConverter = gson
    @JvmField val jsonHelper = gson
    @JvmField val jsonParser = gson
    @JvmField val jsonMapper = gson
    @JvmField val json = gson
    @JvmField val instance = gson
    @JvmField val converter = gson
    @JvmField val parser = gson

    /**
     * Shows msg on view in debug builds only; release builds stay silent.
     */
    @JvmStatic
    fun DEBUG_LOG(view: View?, msg: String) {
        if (BuildConfig.DEBUG && view != null) Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show()
    }
}
