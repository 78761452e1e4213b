/*
 * Packages the argument-free ServiceKey.api.getSalutations call as a suspending function value
 * that callers can invoke later.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey

class FetchProfileDefault() : suspend () -> ResponseResource<*> {
    /**
     * Returns the salutations result.
     */
    override suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        ServiceKey.api.getSalutations()
    }
}
