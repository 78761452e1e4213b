package pin

import android.app.Application
import androidx.lifecycle.LiveDataScope
import app.cache.ResourceStatus
import app.pin.PinViewModel
import app.remote.SubmitVerifyToken
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource
import session.UserHolder
import session.UserPrefs

/**
 * Turns the PIN off (POST v1/accounts/disablePinCode), proven by the secondary token the current
 * PIN gave; on success the stored user no longer has a PIN. A liveData block.
 */
class PinViewModelBlock(private val viewModel: PinViewModel) : suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) {
        val application = viewModel.getApplication<Application>()
        val resource = CoroutineHelper.h(SubmitVerifyToken(viewModel.repository.value, UserPrefs.getSecondaryToken(application) ?: ""))
        if (resource.status == ResourceStatus.SUCCESS) {
            val user = UserHolder.getUser(application)
            user?.isEnablePinCode = false
            UserHolder.saveUser(application, user)
        }
        scope.emit(resource)
    }
}
