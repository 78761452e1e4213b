/*
 * Captures an Int and, on each invocation, forwards it to ServiceKey.api.deleteAllNotifications,
 * returning that call's response.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey

class FetchSessionById(private val sessionId: Int) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        ServiceKey.api.deleteAllNotifications(sessionId)
    }
}
