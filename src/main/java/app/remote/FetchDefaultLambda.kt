package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey

class FetchDefaultLambda : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> {
        // Read only so that ApiServiceDefaults is loaded; the value is unused.
        ApiServiceDefaults.serviceKey
        // Both arguments are always 0L; this class accepts no inputs.
        return ServiceKey.api.cancelShowEvent(0L, 0L)!!
    }
}
