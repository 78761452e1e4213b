package app.remote

class RequestLoginStatus(private val holder: ApiProvider) {
    /**
     * Delegates to forgotPinCode on the holder's service, and no request data is sent.
     */
    suspend operator fun invoke(): Any? {
        return holder.service.value.forgotPinCode()
    }
}
