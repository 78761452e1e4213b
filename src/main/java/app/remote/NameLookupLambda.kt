package app.remote

class NameLookupLambda(
    private val service: ApiClientProvider,
    private val name: String,
) : suspend () -> ResponseResource<List<DefectComment>> {
    /**
     * Nothing is sent until invoked; each invocation repeats the lookup for name.
     */
    override suspend operator fun invoke(): ResponseResource<List<DefectComment>> =
        service.api.getDefectComments(name)
}
