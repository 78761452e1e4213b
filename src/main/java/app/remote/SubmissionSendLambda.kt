/*
 * Holds a lead submission and a reference string, and sends both through the provider's guest
 * enquiry call when invoked as a suspend function.
 */
package app.remote

import my.com.calmetor.entity.Result
import my.com.calmetor.entity.LeadSubmission

class SubmissionSendLambda(
    private val service: ApiClientProvider,
    private val submission: LeadSubmission,
    private val reference: String,
) : suspend () -> ResponseResource<Result?> {
    /**
     * The submission comes first and the reference second, and the result may be null.
     */
    override suspend operator fun invoke(): ResponseResource<Result?> =
        service.api.enquireViaWhatsAppByGuest(submission, reference)
}
