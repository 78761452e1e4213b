package app.remote

import app.api.ApiServiceDefaults
import api.ApiService
import app.network.ServiceKey
import my.com.calmetor.entity.RegistrationShowEvent

class SubmitRegistrationShowEventLambda(
    private val event: RegistrationShowEvent
) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> {
        // Read only so that ApiServiceDefaults is loaded; the value is unused.
        ApiServiceDefaults.serviceKey
        // Throws ClassCastException unless ServiceKey.api yields a ApiService; the event is
        // forwarded unmodified.
        return ServiceKey.api.registerForShow(event)
    }
}
