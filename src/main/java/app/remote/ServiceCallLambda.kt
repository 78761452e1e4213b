package app.remote

import my.com.calmetor.entity.Event
import app.api.ApiServiceDefaults
import app.network.ServiceKey

class ServiceCallLambda(
    private val target: Any?,
) : suspend () -> ResponseResource<Event?> {
    override suspend operator fun invoke(): ResponseResource<Event?> {
        // Reading the field makes sure the defaults holder is initialised
        ApiServiceDefaults.config
        // target is nullable and goes to getEvent unchanged, null included.
        return ServiceKey.api.getEvent(target)
    }
}
