package app.remote

class PairLookupLambda(
    private val service: ApiClientProvider,
    private val first: String,
    private val second: String,
) : suspend () -> ResponseResource<List<DefectListItem>> {
    /**
     * first and second go through in constructor order; swapping them changes the request.
     */
    override suspend operator fun invoke(): ResponseResource<List<DefectListItem>> =
        service.api.getDefectReportList(first, second)
}
