package app.util

import android.os.Bundle

/** Bundles for analytics events. */
object BundleFactory {
    /** A bundle holding one text value. */
    fun create(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
}
