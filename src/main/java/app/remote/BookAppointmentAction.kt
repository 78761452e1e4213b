package app.remote

import my.com.calmetor.entity.BookAppointmentRequest

class BookAppointmentAction(
    private val owner: ApiClientProvider,
    private val request: BookAppointmentRequest,
) {
    /**
     * Books the appointment through the provider's service; returns the untyped result.
     */
    suspend operator fun invoke(): Any? {
        val serviceOf = ApiClientProvider.serviceOf(owner)
        return serviceOf.bookAppointment(request)
    }
}
