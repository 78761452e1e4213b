package app.pin

import androidx.lifecycle.LiveDataScope
import app.remote.RequestLoginStatus
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource

/** Asks for a new forgot-PIN OTP (POST v1/accounts/forgotPinCode); a liveData block. */
class ResendOtpAction(private val viewModel: PinViewModel) : suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) {
        scope.emit(CoroutineHelper.h(RequestLoginStatus(viewModel.repository.value)))
    }
}
