package app.remote

import api.ApiService
import my.com.calmetor.entity.OtpVerification

class VerifyOtpLambda(
    private val repository: ApiClientProvider,
    private val verification: OtpVerification,
) : suspend () -> ResponseResource<*> {

    /**
     * Reads apiLazy.value; the cast throws unless it holds a ApiService.
     */
    override suspend operator fun invoke(): ResponseResource<*> =
        (repository.apiLazy.value as ApiService).requestOtpForVerification(verification)
}
