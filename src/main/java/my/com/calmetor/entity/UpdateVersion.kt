package my.com.calmetor.entity

/**
 * The update check's outcome: the newest version the remote config names, the messages and store
 * link to show, and whether an update (or a forced one) is due.
 */
class UpdateVersion(
    var newerAndroidVersion: String? = null,
    var updateMessage: String? = null,
    var forceUpdateMessage: String? = null,
    var url: String? = null,
    var needUpdate: Boolean = false,
    var needForceUpdate: Boolean = false,
)
