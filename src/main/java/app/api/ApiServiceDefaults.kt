package app.api

import app.network.ServiceKey

/**
 * The call objects read one of these before they use the service; each is the holder of the
 * app's one service.
 */
object ApiServiceDefaults {
    val serviceKey = ServiceKey
    val config = ServiceKey
    val client = ServiceKey
}
