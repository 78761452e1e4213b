// Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig.kt in this folder): the
// fetch timeout and the minimum interval between fetches, kept as given.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(
    val fetchTimeoutInSeconds: Long,
    val minimumFetchIntervalInSeconds: Long,
) {
    class Builder {
        private var fetchTimeout = 60L
        private var minimumFetchInterval = 12 * 60 * 60L

        fun setFetchTimeoutInSeconds(duration: Long) = apply {
            require(duration >= 0) { "Fetch connection timeout has to be a non-negative number. $duration is an invalid argument" }
            fetchTimeout = duration
        }

        fun setMinimumFetchIntervalInSeconds(duration: Long) = apply {
            require(duration >= 0) { "Minimum interval between fetches has to be a non-negative number. $duration is an invalid argument" }
            minimumFetchInterval = duration
        }

        fun build() = FirebaseRemoteConfigSettings(fetchTimeout, minimumFetchInterval)
    }
}
