package app.remote

class ThreeArgLookupLambda(
    private val service: ApiClientProvider,
    private val first: String,
    private val second: String,
    private val third: String,
) : suspend () -> ResponseResource<List<String>> {
    /**
     * Arguments go through in constructor order; swapping them changes the lookup.
     */
    override suspend operator fun invoke(): ResponseResource<List<String>> =
        service.api.getAvailablePeldeZoDates(first, second, third)
}
