package app.remote

import app.api.ApiService
import my.com.calmetor.entity.Property

class SavePropertyCall(val holder: ApiServiceHolder, val property: Property) {
    suspend operator fun invoke(): Any? {
        val service = holder.lazyService.value as ApiService
        // The whole property object is passed, not only its identifier.
        return service.getPropertyDocuments(property)
    }
}
