package app.remote

import app.api.ValdavioApiService
import my.com.calmetor.entity.OtpVerification

class VerifyOtpLambda(
    private val repository: ApiClientProvider,
    private val verification: OtpVerification,
) {

    /**
     * Reads apiLazy.value; the cast throws unless it holds a ValdavioApiService.
     */
    suspend operator fun invoke(): Any =
        (repository.apiLazy.value as ValdavioApiService).requestOtpForVerification(verification)
}
