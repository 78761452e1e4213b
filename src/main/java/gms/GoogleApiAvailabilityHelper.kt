package gms

/** Play services' availability check, under the names the security screens import. */
typealias GoogleApiAvailability = com.google.android.gms.common.GoogleApiAvailability

object GoogleApiAvailabilityHelper {
    val instance: GoogleApiAvailability get() = GoogleApiAvailability.getInstance()
}
