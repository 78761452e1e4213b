package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey

class NoArgServiceLambda : suspend () -> ResponseResource<List<String?>?> {
    /**
     * Holds no state, so every invocation issues the same event types request.
     */
    override suspend operator fun invoke(): ResponseResource<List<String?>?> {
        // Reading the field makes sure the defaults holder is initialised
        ApiServiceDefaults.config
        return ServiceKey.api.getEventTypes()
    }
}
