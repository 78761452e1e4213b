package app.remote

import app.api.ApiServiceDefaults
import api.ApiService
import app.network.ServiceKey

class DeleteRecordAction(
    private val recordId: Long,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        // Reads the shared defaults so they are initialised before the service is looked up.
        val client = ApiServiceDefaults.client
        // recordId passes unchanged.
        return ServiceKey.api.downloadPromotion(recordId)
    }
}
