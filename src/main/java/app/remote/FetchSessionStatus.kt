package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import app.network.ServiceKey

class FetchSessionStatus() : suspend () -> ResponseResource<*> {
    /**
     * Takes no arguments and returns whatever getCountryCodes yields.
     */
    override suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        ServiceKey.api.getCountryCodes()
    }
}
