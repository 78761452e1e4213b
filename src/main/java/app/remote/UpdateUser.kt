/*
 * Sends the given User object unmodified to updateAccount on the shared ServiceKey API when
 * invoked.
 */
package app.remote

import api.ApiService
import app.network.ServiceKey
import my.com.calmetor.entity.User

internal class UpdateUser(private val user: User) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() = ServiceKey.api.updateAccount(user)
}
