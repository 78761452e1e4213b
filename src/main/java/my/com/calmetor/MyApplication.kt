/*
 * Application subclass that installs multidex before anything else runs. On creation it starts
 * Firebase, publishes itself through a static reference, attaches token handling to the shared API
 * client, turns on analytics tagged with the stored user's id, and initializes the time library.
 */
package my.com.calmetor

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.google.firebase.FirebaseApp
import app.network.ServiceKey
import app.api.TokenAuthenticator
import app.util.CommonUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.threetenabp.AndroidThreeTen
import session.UserPrefs

open class MyApplication : Application() {

    companion object {
        @JvmField
        var instance: MyApplication? = null
    }

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    final override fun onCreate() {
        super.onCreate()

        // initialize Firebase
        FirebaseApp.initializeApp(this)

        // ApiResponse.create reads this reference to load error strings. Until this line runs it
        // is null, and those messages fall back to unknown error.
        instance = this

        ServiceKey.ApiProvider.addInterceptor(TokenAuthenticator(this))
        ServiceKey.ApiProvider.authenticator(TokenAuthenticator(this))

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        CommonUtils.analytics = firebaseAnalytics
        CommonUtils.analytics?.setAnalyticsCollectionEnabled(true)

        // User session
        val user = UserPrefs.getUser(this)
        val id = user?.id
        // Only a non-blank id is sent, so a missing user or an empty id leaves analytics without a
        // user id.
        if (!id.isNullOrBlank()) {
            CommonUtils.analytics?.setUserId(user?.id)
        }

        AndroidThreeTen.init(this)
    }
}
