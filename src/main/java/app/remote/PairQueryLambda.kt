/*
 * Binds two strings to a client provider and fetches one defect report's details when invoked as a
 * suspend function.
 */
package app.remote

import my.com.calmetor.entity.DefectReport

class PairQueryLambda(
    private val service: ApiClientProvider,
    private val first: String,
    private val second: String,
) : suspend () -> ResponseResource<DefectReport?> {
    /**
     * The strings go to the call in constructor order, and the report may be null.
     */
    override suspend operator fun invoke(): ResponseResource<DefectReport?> =
        service.api.getDefectReportDetails(first, second)
}
