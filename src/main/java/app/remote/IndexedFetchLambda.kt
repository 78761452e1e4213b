/*
 * Defers a web-information request for a fixed index until the caller invokes this object as a
 * suspend function.
 */
package app.remote

import my.com.calmetor.entity.WebInformation

class IndexedFetchLambda(
    private val holder: LazyApiHolder,
    private val index: Int,
) : suspend () -> ResponseResource<WebInformation?> {
    /**
     * The service is looked up through the holder on each call, not at construction.
     */
    override suspend operator fun invoke(): ResponseResource<WebInformation?> =
        holder.service.value.getWebInformation(index)
}
