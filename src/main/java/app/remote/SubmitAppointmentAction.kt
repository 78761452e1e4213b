/*
 * Sends a BookAppointmentRequest to rescheduleAppointment; it takes the same request type as
 * BookAppointmentAction, which calls bookAppointment instead.
 */
package app.remote

import my.com.calmetor.entity.BookAppointmentRequest

class SubmitAppointmentAction(
    private val owner: ApiClientProvider,
    private val request: BookAppointmentRequest,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val serviceOf = ApiClientProvider.serviceOf(owner)
        return serviceOf.rescheduleAppointment(request)
    }
}
