package my.com.calmetor.ui

// What R8 inlined into SplashScreenActivity from Firebase Remote Config and Google Play services
// (the config component lookup, the settings builder, the defaults container, fetchAndActivate's
// task and its lifecycle-bound listener). The splash now makes these calls through the remote
// config's API (stubs/com/google/firebase/remoteconfig); this copy stays out of the build.

import C2.k
import C2.o_2
import c2.u_2
import com.google.android.gms.internal.measurement.K1_2
import d2.v_2
import app.component.g_2
import org.json.JSONException
import org.json.JSONObject
import r4.j
import s4.d_2
import java.lang.ref.WeakReference

internal class SplashScreenActivityLibraryParts {
    fun onCreate(config: config.FirebaseConfig, defaults: HashMap<String, String>) {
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
        val context = remoteConfig.a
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

    fun onResume(firebaseConfig: config.FirebaseConfig) {
        val task = firebaseConfig.remoteConfig.a()
        val activity: r0.s = firebaseConfig.activity
        val successListener = k0.a_2(9, firebaseConfig)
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
}
