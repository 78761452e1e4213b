/*
 * Binds two strings to a client provider and fetches a defect report list when invoked as a
 * suspend function.
 */
package app.remote

import my.com.calmetor.entity.DefectReportWrapper

class PairLookupLambda(
    private val service: ApiClientProvider,
    private val first: String,
    private val second: String,
) : suspend () -> ResponseResource<DefectReportWrapper?> {
    /**
     * The strings go to the call in constructor order, and the wrapper may be null.
     */
    override suspend operator fun invoke(): ResponseResource<DefectReportWrapper?> =
        service.api.getDefectReportList(first, second)
}
