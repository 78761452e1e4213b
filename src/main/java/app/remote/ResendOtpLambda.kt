package app.remote

import app.api.ValdavioApiService
import my.com.calmetor.entity.OtpVerification

class ResendOtpLambda(
    private val repository: ApiClientProvider,
    private val verification: OtpVerification,
) {

    /**
     * Reads apiLazy.value; the cast throws unless it holds a ValdavioApiService.
     */
    suspend operator fun invoke(): Any =
        (repository.apiLazy.value as ValdavioApiService).validateOtp(verification)
}
