// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig,
// firebase-config), Google's server-side settings service, which the registry does not serve.
// The config server's values are the system properties named remoteconfig.<key> on the start
// command (none by default); fetchAndActivate activates them over the defaults the app sets
// (setDefaultsAsync). getString and getBoolean read the active values as the real service does (a
// missing key gives "" and false).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private val fetched = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    /** Completes with whether the server's values changed the active ones. */
    fun fetchAndActivate(): Task<Boolean> = synchronized(defaults) {
        val server = System.getProperties().stringPropertyNames().filter { it.startsWith("remoteconfig.") }
        Tasks.forResult(server.count { fetched.put(it.removePrefix("remoteconfig."), System.getProperty(it)) != System.getProperty(it) } > 0)
    }

    fun getString(key: String): String = synchronized(defaults) { fetched[key] ?: defaults[key] } ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase().let { it == "true" || it == "1" || it == "yes" || it == "on" }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
