/*
 * Holds an Int and, when invoked, passes it to ServiceKey.api.markAllNotificationsRead, returning
 * that call's response.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey

class FetchProfileById(private val profileId: Int) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        ServiceKey.api.markAllNotificationsRead(profileId)
    }
}
