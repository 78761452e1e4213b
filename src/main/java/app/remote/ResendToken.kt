/*
 * Sends an email verification request carrying the stored token through the shared ServiceKey API.
 */
package app.remote

import app.network.ServiceKey

internal class ResendToken(private val token: String) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() = ServiceKey.api.sendEmailVerification(token)
}
