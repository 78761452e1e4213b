/*
 * Shows the splash layout, then builds a FirebaseConfig that holds a new UpdateVersion, this
 * activity and the Remote Config instance. onCreate applies fetch settings and defaults read from
 * an XML resource of entry elements, each with key and value children. onResume starts
 * fetchAndActivate with that FirebaseConfig as the completion listener, and onStop removes any
 * pending run of the routing runnable. onCreate must run before onResume because firebaseConfig is
 * lateinit.
 */
package my.com.calmetor.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import app.survey2.ResendBaseActivity
import androidx.databinding.DataBindingUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import config.FirebaseConfig
import app.databinding2.ContainerBaseBinding
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import my.com.calmetor.R
import my.com.calmetor.entity.UpdateVersion
import my.com.calmetor.ui.home.HomeActivity
import my.com.calmetor.ui.login.LoginActivity
import session.UserPrefs

/**
 * Splash screen that sets up Firebase Remote Config and fetches its values on resume.
 */
class SplashScreenActivity : ResendBaseActivity() {
    /**
     * A Handler built with no Looper argument binds to the current thread's looper, which is the
     * main thread during activity construction.
     */
    val handler = Handler()
    /**
     * Kept as one fixed instance so that removeCallbacks in onStop matches whatever was posted
     * with it.
     */
    private val runnable: Runnable =
        Runnable {
            isActive = false
            // The update check is over: a signed-in user (a guest too) goes home with the launch's
            // extras and data (a tapped notification's "deeplink"), anyone else to the login screen.
            if (UserPrefs.getUser(this) != null) startActivity(HomeActivity.startIntent(this).putExtras(intent).setData(intent.data))
            else LoginActivity.start(this)
            finish()
        }

    /** Run once the update check lets the app go on. */
    val checkRunnable: Runnable get() = runnable
    lateinit var firebaseConfig: FirebaseConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActive = false
        DataBindingUtil.setContentView<ContainerBaseBinding>(
            this, R.layout.activity_splash_screen
        )
        val config = FirebaseConfig()
        config.updateVersion = UpdateVersion()
        firebaseConfig = config
        config.activity = this
        config.remoteConfig = FirebaseRemoteConfig.getInstance()

        // Remote config settings: 60 s timeout, 1200 s minimum fetch interval
        config.remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(60L).setMinimumFetchIntervalInSeconds(1200L).build()
        )
        val remoteConfig = config.remoteConfig
        // Read default key/value entries from the XML resource
        val context: Context = this
        // Entries added before a parse error stay, so setDefaultsAsync still receives whatever was
        // read up to that point.
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources != null) {
                val xml = resources.getXml(2132148230)
                try {
                var eventType = xml.eventType
                // Holds the open element's name so TEXT events know their target; it is cleared on
                // every end tag, so whitespace between elements is ignored.
                var tag: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // For example, an entry with key a and value b adds defaults["a"] = "b".
                        // An entry missing either child adds nothing, and a repeated key
                        // overwrites the earlier value.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            }
                            // The reset stops one entry's key from pairing with the next entry's
                            // value.
                            key = null
                            value = null
                        }
                        tag = null
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        when (tag) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                        }
                    }
                    eventType = xml.next()
                }
                } finally {
                    // Closes the parser even when parsing throws.
                    xml.close()
                }
            }
        } catch (e: XmlPullParserException) {
            // Unreadable defaults are ignored
        } catch (e: IOException) {
            // Unreadable defaults are ignored
        }

        remoteConfig.setDefaultsAsync(defaults)
        config.listener = this
    }

    override fun onResume() {
        super.onResume()
        val config = firebaseConfig
        // This runs on every resume. The activity-scoped overload drops the listener once the
        // activity stops.
        config.remoteConfig.fetchAndActivate().addOnCompleteListener(this, config)
    }

    override fun onStop() {
        super.onStop()
        // Stops a pending route from starting an activity after this one has left the screen.
        handler.removeCallbacks(runnable)
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
