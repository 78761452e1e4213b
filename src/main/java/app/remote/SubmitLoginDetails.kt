/*
 * Wraps a Login in a suspending function that sends it through ServiceKey.api.loginAsGuest and
 * returns that response.
 */
package app.remote

import app.api.ApiServiceDefaults
import app.network.ServiceKey
import my.com.calmetor.entity.Login

class SubmitLoginDetails(private val login: Login) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        ServiceKey.api.loginAsGuest(login)
    }
}
