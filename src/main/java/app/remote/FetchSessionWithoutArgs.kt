/*
 * Defers the argument-free ServiceKey.api.getMyPreference call behind a function value, so any
 * consumer of suspend () -> ResponseResource<*> can run it.
 */
package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import app.network.ServiceKey

class FetchSessionWithoutArgs() : suspend () -> ResponseResource<*> {
    /**
     * Returns the getMyPreference result.
     */
    override suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        ServiceKey.api.getMyPreference()
    }
}
