package app.remote

class PairQueryLambda(
    private val service: ApiClientProvider,
    private val first: String,
    private val second: String,
) : suspend () -> ResponseResource<DefectDetails> {
    /**
     * Argument order matters: first and second are forwarded positionally, unchanged.
     */
    override suspend operator fun invoke(): ResponseResource<DefectDetails> =
        service.api.getDefectReportDetails(first, second)
}
