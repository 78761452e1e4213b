package app.remote

class SingleStringLambda(
    private val service: ApiClientProvider,
    private val value: String,
) : suspend () -> ResponseResource<AccountSettings?> {
    /**
     * The payload type is nullable, so callers must handle absent settings.
     */
    override suspend operator fun invoke(): ResponseResource<AccountSettings?> =
        service.api.getAccountSettings(value)
}
