/*
 * Suspend call that fetches property dropdown data for a key.
 */
package app.remote

import api.ApiService

class GetByKeyCall(val holder: ServiceLazyHolder, val key: String) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> {
        // The cast throws ClassCastException if the holder yields another type.
        val service = holder.lazyService.value as ApiService
        return service.getPropertyDropdown(key)
    }
}
