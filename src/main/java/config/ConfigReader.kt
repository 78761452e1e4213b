package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The remote config values the update check reads. */
class ConfigReader(private val remoteConfig: FirebaseRemoteConfig) {
    fun getValue(key: String): String = remoteConfig.getString(key)

    /** Whether a newer version must be installed before the app goes on (key force_update). */
    val isForced: Boolean get() = remoteConfig.getBoolean("force_update")
}
