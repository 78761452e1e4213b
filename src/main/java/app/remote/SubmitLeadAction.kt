/*
 * When invoked, resolves the ApiClientProvider owner's service and sends the lead submission
 * together with leadId to enquireByGuest.
 */
package app.remote

import my.com.calmetor.entity.LeadSubmission

class SubmitLeadAction(
    private val owner: ApiClientProvider,
    private val submission: LeadSubmission,
    private val leadId: String,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val serviceOf = ApiClientProvider.serviceOf(owner)
        return serviceOf.enquireByGuest(submission, leadId)
    }
}
