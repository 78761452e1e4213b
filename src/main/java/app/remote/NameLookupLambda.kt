/*
 * Holds a client provider and a name, and fetches the defect comments for that name when invoked.
 */
package app.remote

import my.com.calmetor.entity.ResultDefectComment

class NameLookupLambda(
    private val service: ApiClientProvider,
    private val name: String,
) : suspend () -> ResponseResource<ResultDefectComment?> {
    /**
     * The provider's api is read on every call, not stored at construction.
     */
    override suspend operator fun invoke(): ResponseResource<ResultDefectComment?> =
        service.api.getDefectComments(name)
}
