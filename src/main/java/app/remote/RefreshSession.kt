package app.remote

import api.ApiService
import app.network.ServiceKey

internal class RefreshSession : suspend () -> ResponseResource<*> {
    /**
     * Invoking this calls logout(); the cast throws if ServiceKey.api isn't ApiService.
     */
    override suspend operator fun invoke() = ServiceKey.api.logout()
}
