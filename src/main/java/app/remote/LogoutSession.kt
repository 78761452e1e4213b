/*
 * Wraps a getCurrentUser request on the shared ServiceKey API as a suspend function returning its
 * response.
 */
package app.remote

import api.ApiService
import app.network.ServiceKey

internal class LogoutSession : suspend () -> ResponseResource<*> {
    /**
     * Invoking this calls getCurrentUser().
     */
    override suspend operator fun invoke() = ServiceKey.api.getCurrentUser()
}
