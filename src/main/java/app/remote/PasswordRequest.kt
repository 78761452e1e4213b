/*
 * Posts the stored password to verifyPassword in a single-entry map under the "Password" key;
 * nothing is sent until invoked.
 */
package app.remote

import java.util.HashMap

internal class PasswordRequest(private val provider: ApiProvider, private val password: String) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() =
        provider.service.value.verifyPassword(HashMap<String, String>().apply {
            this["Password"] = password
        })
}
