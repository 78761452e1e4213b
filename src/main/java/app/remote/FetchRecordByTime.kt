/*
 * Captures a Long and, when invoked, forwards it to ServiceKey.api.markNotificationRead, returning
 * that call's response.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey

class FetchRecordByTime(private val recordTime: Long) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        ServiceKey.api.markNotificationRead(recordTime)
    }
}
