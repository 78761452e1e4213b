/*
 * Holds a client provider and a key string, and fetches the appointment details for that key when
 * invoked.
 */
package app.remote

import my.com.calmetor.entity.CollectKeyAppointment

class ServiceStringLambda(
    private val service: ApiClientProvider,
    private val key: String,
) : suspend () -> ResponseResource<CollectKeyAppointment?> {
    /**
     * The result may be null.
     */
    override suspend operator fun invoke(): ResponseResource<CollectKeyAppointment?> =
        service.api.getAppointmentDetails(key)
}
