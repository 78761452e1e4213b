package app.remote

/**
 * The api is read through holder on every invocation, not at construction.
 */
class IndexedFetchLambda(
    private val holder: LazyApiHolder,
    private val index: Int,
) : suspend () -> ResponseResource<WebInformation> {
    override suspend operator fun invoke(): ResponseResource<WebInformation> =
        holder.api.value.getWebInformation(index)
}
