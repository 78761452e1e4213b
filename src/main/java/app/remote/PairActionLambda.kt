package app.remote

class PairActionLambda(
    private val service: ApiClientProvider,
    private val first: String,
    private val second: String,
) : suspend () -> ResponseResource<List<VenuesList>> {
    /**
     * first and second go through positionally; keep them in constructor order.
     */
    override suspend operator fun invoke(): ResponseResource<List<VenuesList>> =
        service.api.getDefectVenues(first, second)
}
