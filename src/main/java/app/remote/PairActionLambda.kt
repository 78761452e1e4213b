/*
 * Binds two strings to a client provider and fetches the matching defect venues when invoked as a
 * suspend function.
 */
package app.remote

import my.com.calmetor.entity.DefectVenue

class PairActionLambda(
    private val service: ApiClientProvider,
    private val first: String,
    private val second: String,
) : suspend () -> ResponseResource<List<DefectVenue>> {
    /**
     * Both strings go to the call in constructor order.
     */
    override suspend operator fun invoke(): ResponseResource<List<DefectVenue>> =
        service.api.getDefectVenues(first, second)
}
