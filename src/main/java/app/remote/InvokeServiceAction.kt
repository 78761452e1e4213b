package app.remote

import app.api.ValdavioApiService

class InvokeServiceAction(
    private val owner: LazyValdavioApiHolder,
) {
    suspend operator fun invoke(): Any? {
        val value = owner.service.value
        // The cast throws ClassCastException unless the held value is a ValdavioApiService.
        return (value as ValdavioApiService).getPropertyFilters()
    }
}
