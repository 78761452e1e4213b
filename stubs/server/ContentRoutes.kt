package server

/** The property, news, rewards, events and shows, my property, defect and key-collection endpoints. */
fun StandInServer.contentRoutes() {
}
