/*
 * Wraps a booking request as a suspend function that, when invoked, sends it through the service
 * that ApiClientProvider resolves for the owner.
 */
package app.remote

import my.com.calmetor.entity.BookAppointmentRequest

class BookAppointmentAction(
    private val owner: ApiClientProvider,
    private val request: BookAppointmentRequest,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val serviceOf = ApiClientProvider.serviceOf(owner)
        return serviceOf.bookAppointment(request)
    }
}
