package support

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import my.com.calmetor.entity.Property

/** Reads the property a screen is started with (extra "DATA") through the typed API of Android 13. */
object PropertyIntents {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getData(intent: Intent): Property? = intent.getParcelableExtra("DATA", Property::class.java)
}
