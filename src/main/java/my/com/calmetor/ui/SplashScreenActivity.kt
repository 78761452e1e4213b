package my.com.calmetor.ui

import C2.k
import C2.o_2
import android.os.Bundle
import android.os.Handler
import app.survey2.ResendBaseActivity
import androidx.databinding.DataBindingUtil
import c2.u_2
import com.google.android.gms.internal.measurement.K1_2
import config.FirebaseConfig
import d2.v_2
import app.databinding2.ContainerBaseBinding
import app.component.g_2
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import r4.j
import s4.d_2
import java.io.IOException
import java.lang.ref.WeakReference
import my.com.calmetor.R
import my.com.calmetor.entity.UpdateVersion

/**
 * Splash screen that sets up Firebase Remote Config and fetches its values on resume.
 */
class SplashScreenActivity : ResendBaseActivity() {
    private val handler = Handler()
    private val runnable: Runnable =
        Runnable {
            isActive = false
        }
    lateinit var firebaseConfig: FirebaseConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActive = false
        DataBindingUtil.setContentView<ContainerBaseBinding>(
            this, R.layout.container_base
        )
        val config = FirebaseConfig()
        config.updateVersion = UpdateVersion()
        firebaseConfig = config
        // onResume reads config.activity, so it must be set before the activity resumes.
        config.activity = this
        config.remoteConfig = g_2.c().b(j::class.java).a("firebase")

        // Remote config settings: 60 s timeout, 1200 s minimum fetch interval
        val settingsBuilder = A0.e_2()
        settingsBuilder.a = 60L
        settingsBuilder.b = s4.g_2.i
        if (1200L < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " + 1200L + " is an invalid argument"
            )
        }
        // This overrides the default assigned above, giving a minimum fetch interval of 20
        // minutes.
        settingsBuilder.b = 1200L
        // The values are copied into a separate settings object before being handed to
        // remoteConfig.
        val settings = A0.e_2()
        settings.a = settingsBuilder.a
        settings.b = settingsBuilder.b
        val remoteConfig = config.remoteConfig
        K1_2.d(remoteConfig.c, b4.h_2(1, remoteConfig, settings))

        // Read default key/value entries from the XML resource
        val context = remoteConfig.a
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources != null) {
                val xml = resources.getXml(2132148230)
                var eventType = xml.eventType
                var tag: String? = null
                var key: String? = null
                var value: String? = null
                // Only text inside key or value tags counts. An entry missing either is dropped,
                // and a repeated key keeps its last value.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            }
                            key = null
                            value = null
                        }
                        // Clearing the tag at every end tag keeps whitespace between elements out
                        // of key and value.
                        tag = null
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        when (tag) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // Unreadable defaults are ignored
        } catch (e: IOException) {
            // Unreadable defaults are ignored
        }

        val container: d_2
        try {
            val builder = d_2.c()
            builder.b = JSONObject(defaults as Map<*, *>)
            container = builder.a()
        } catch (e: JSONException) {
            K1_2.p(null)
            config.listener = this
            return
        }
        val task = remoteConfig.f.d(container)
        task.i(v3.j.INSTANCE, n3.h_2(6))
        config.listener = this
    }

    override fun onResume() {
        super.onResume()
        val config = firebaseConfig
        val task = config.remoteConfig.a()
        val activity: r0.s = config.activity
        val successListener = k0.a_2(9, config)
        val completionListener = o_2(k.a, successListener)
        task.b.g(completionListener)

        // Tie the listener to the activity's lifecycle through a retained fragment
        v_2.h(activity, "Activity must not be null")
        val fragments = u_2.k0
        // The map holds weak references, so a collected fragment yields null and falls through to
        // the lookup by tag.
        val reference = fragments[activity] as WeakReference<*>?
        val existing = reference?.get() as u_2?
        val fragment: u_2
        if (existing != null) {
            fragment = existing
        } else {
            var found: u_2?
            try {
                found = activity.A().C("SLifecycleFragmentImpl") as u_2?
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Fragment with tag SLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                    e
                )
            }
            // A found fragment with m set is not reused, and a new one is added under the same
            // tag.
            if (found == null || found.m) {
                val created = u_2()
                val manager = activity.A()
                val transaction = r0.a_2(manager)
                transaction.f(0, created, "SLifecycleFragmentImpl", 1)
                transaction.d(true)
                found = created
            }
            fragment = found
            fragments[activity] = WeakReference(fragment)
        }
        // Locking on the fragment keeps two callers from each creating a TaskOnStopCallback.
        val stopCallback = synchronized(fragment) {
            (fragment.f(C2.s::class.java, "TaskOnStopCallback") as C2.s?) ?: C2.s(fragment)
        }
        synchronized(stopCallback.b) {
            stopCallback.b.add(WeakReference(completionListener))
        }
        // This runs only after the completion listener has been registered with the stop callback.
        task.r()
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(runnable)
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
