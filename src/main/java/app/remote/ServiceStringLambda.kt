package app.remote

class ServiceStringLambda(
    private val service: ApiClientProvider,
    private val key: String,
) : suspend () -> ResponseResource<CheckAppointment> {
    /**
     * key is captured now; appointment details are fetched only when invoked.
     */
    override suspend operator fun invoke(): ResponseResource<CheckAppointment> =
        service.api.getAppointmentDetails(key)
}
