/*
 * Suspend call that sends the given Property to getPropertyDocuments on the holder's service; if
 * that service is not an ApiService, the cast throws ClassCastException.
 */
package app.remote

import api.ApiService
import my.com.calmetor.entity.Property

class SavePropertyCall(val holder: ApiServiceHolder, val property: Property) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val service = holder.lazyService.value as ApiService
        return service.getPropertyDocuments(property)
    }
}
