/*
 * Suspend call that fetches a property document by key through the holder's service, cast to
 * ApiService.
 */
package app.remote

import api.ApiService

class FindByKeyCall(val holder: ApiServiceHolder, val key: String) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val service = holder.lazyService.value as ApiService
        return service.getPropertyDocument(key)
    }
}
