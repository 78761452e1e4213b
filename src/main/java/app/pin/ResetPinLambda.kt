package app.pin

import android.app.Application
import androidx.lifecycle.LiveDataScope
import app.remote.PinCodeConfirmRequest
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource
import session.UserPrefs

/** Sets a new PIN after a forgotten one (POST v1/accounts/resetPinCode), proven by the secondary token the OTP gave. */
class ResetPinLambda(private val viewModel: PinViewModel, private val pin: String, private val confirmPin: String) {
    suspend fun execute(scope: LiveDataScope<Resource<*>>) {
        val verifyToken = UserPrefs.getSecondaryToken(viewModel.getApplication<Application>()) ?: ""
        scope.emit(CoroutineHelper.h(PinCodeConfirmRequest(viewModel.repository.value, pin, confirmPin, verifyToken)))
    }
}
