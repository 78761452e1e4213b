/*
 * Holds three strings and a client provider, and fetches the available PeldeZoDate entries for
 * them when invoked.
 */
package app.remote

import my.com.calmetor.entity.PeldeZoDate

class ThreeArgLookupLambda(
    private val service: ApiClientProvider,
    private val first: String,
    private val second: String,
    private val third: String,
) : suspend () -> ResponseResource<List<PeldeZoDate?>?> {
    /**
     * Both the list and its elements may be null, so callers must handle both levels.
     */
    override suspend operator fun invoke(): ResponseResource<List<PeldeZoDate?>?> =
        service.api.getAvailablePeldeZoDates(first, second, third)
}
