/*
 * Suspend call that sends an UpdatePassword object to changePassword on the shared ServiceKey.api
 * each time it is invoked.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey
import my.com.calmetor.entity.UpdatePassword

class UpdatePasswordCall(val password: UpdatePassword) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        val service = ServiceKey.api
        // The object is passed through whole; this call neither checks nor changes it.
        return service.changePassword(password)
    }
}
