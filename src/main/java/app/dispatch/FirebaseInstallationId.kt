package app.dispatch

/**
 * Firebase installation ID (FID) and corresponding authentication token.
 */
data class FirebaseInstallationId(
    @JvmField val fid: String?,
    @JvmField val authToken: String?
)
