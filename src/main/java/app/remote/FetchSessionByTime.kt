/*
 * Captures a Long timestamp and, on each invocation, forwards it to
 * ServiceKey.api.deleteNotification, returning the resulting response.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey

class FetchSessionByTime(private val timestamp: Long) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        ServiceKey.api.deleteNotification(timestamp)
    }
}
