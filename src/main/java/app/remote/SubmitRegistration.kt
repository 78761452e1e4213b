/*
 * Wraps a Register in a suspending function that sends it to ServiceKey.api.registerAccount and
 * returns that response.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey
import my.com.calmetor.entity.Register

class SubmitRegistration(private val register: Register) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        ServiceKey.api.registerAccount(register)
    }
}
