package app.remote

import app.api.ApiService
import my.com.calmetor.entity.AvailableSiteProgress

class UpdateProgressCall(val holder: ServiceLazyHolder, val progress: AvailableSiteProgress) {

    suspend operator fun invoke(): Any? {
        val service = holder.lazyService.value as ApiService
        // propertyId is passed separately as well as inside the progress object.
        return service.getSiteProgressPhotos(progress.propertyId, progress)
    }
}
