package app.remote

import app.api.ApiServiceDefaults
import api.ApiService
import app.network.ServiceKey

class ReadPayloadLambda(
    private val payload: Any?
) : suspend () -> ResponseResource<*> {

    /**
     * Throws ClassCastException if ServiceKey.api returns anything but a ApiService.
     */
    override suspend operator fun invoke(): ResponseResource<*> {
        // Read only so that ApiServiceDefaults is loaded; the value is unused.
        ApiServiceDefaults.serviceKey
        return ServiceKey.api.getShowEvent(payload)
    }
}
