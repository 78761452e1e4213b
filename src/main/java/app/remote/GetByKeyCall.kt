package app.remote

import app.api.ApiService

class GetByKeyCall(val holder: ServiceLazyHolder, val key: String) {

    suspend operator fun invoke(): Any? {
        // First access creates the lazy value, and later invocations reuse it.
        val service = holder.lazyService.value as ApiService
        return service.getPropertyDropdown(key)
    }
}
