package app.pin

import android.app.Application
import androidx.lifecycle.LiveDataScope
import app.remote.SubmitNewPinCode
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource
import session.UserPrefs

/** Changes the PIN (POST v1/accounts/changePinCode), proven by the secondary token the current PIN gave. */
class ChangePinLambda(private val viewModel: PinViewModel, private val pin: String, private val confirmPin: String) {
    suspend fun execute(scope: LiveDataScope<Resource<*>>) {
        val verifyToken = UserPrefs.getSecondaryToken(viewModel.getApplication<Application>()) ?: ""
        scope.emit(CoroutineHelper.h(SubmitNewPinCode(viewModel.repository.value, pin, confirmPin, verifyToken)))
    }
}
