/*
 * Suspend call that requests site progress photos through the holder's service, cast to
 * ApiService.
 */
package app.remote

import api.ApiService
import my.com.calmetor.entity.AvailableSiteProgress

class UpdateProgressCall(val holder: ServiceLazyHolder, val progress: AvailableSiteProgress) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> {
        val service = holder.lazyService.value as ApiService
        // The property id goes both as its own argument and inside the progress object.
        return service.getSiteProgressPhotos(progress.propertyId, progress)
    }
}
