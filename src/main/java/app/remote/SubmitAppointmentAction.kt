package app.remote

import my.com.calmetor.entity.BookAppointmentRequest

class SubmitAppointmentAction(
    private val owner: ApiClientProvider,
    private val request: BookAppointmentRequest,
) {
    /**
     * Calls rescheduleAppointment with the request; returns the untyped service result.
     */
    suspend operator fun invoke(): Any? {
        val serviceOf = ApiClientProvider.serviceOf(owner)
        return serviceOf.rescheduleAppointment(request)
    }
}
