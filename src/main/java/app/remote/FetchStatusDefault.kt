package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey

class FetchStatusDefault() : suspend () -> ResponseResource<*> {
    /**
     * Calls getUpdatePropertyAddressInfo with no arguments and returns its result.
     */
    override suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        ServiceKey.api.getUpdatePropertyAddressInfo()
    }
}
