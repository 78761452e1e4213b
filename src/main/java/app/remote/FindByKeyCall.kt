package app.remote

import app.api.ApiService

class FindByKeyCall(val holder: ApiServiceHolder, val key: String) {
    suspend operator fun invoke(): Any? {
        // Throws ClassCastException if the lazy value is not an ApiService.
        val service = holder.lazyService.value as ApiService
        return service.getPropertyDocument(key)
    }
}
