package server

/** The accounts, session, PIN and OTP, profile, settings and look-up endpoints. */
fun StandInServer.accountRoutes() {
}
