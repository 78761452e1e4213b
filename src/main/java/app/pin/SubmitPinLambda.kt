/*
 * Signs in with a PIN from a liveData block: execute emits loading, runs PinCodeRequest through
 * CoroutineHelper.h and, on success only, stores the PinPass body as the secondary token.
 */
package app.pin

import android.app.Application
import androidx.lifecycle.LiveDataScope
import app.cache.ResourceStatus
import app.remote.PinCodeRequest
import app.util.CoroutineHelper
import my.com.calmetor.entity.PinPass
import my.com.calmetor.entity.Resource
import retrofit2.Response
import session.UserHolder

/** Signs in with the PIN (POST v1/accounts/loginPinCode); the PinPass it returns is kept as the secondary token. */
class SubmitPinLambda(private val viewModel: PinViewModel, private val pin: String) {
    suspend fun execute(scope: LiveDataScope<Resource<*>>) {
        scope.emit(Resource.loading(null))
        val resource = CoroutineHelper.h(PinCodeRequest(viewModel.repository.value, pin))
        if (resource.status == ResourceStatus.SUCCESS) {
            UserHolder.saveSecondaryToken(viewModel.getApplication<Application>(), (resource.data as Response<*>).body() as PinPass)
        }
        // Emitted after the save, so an observer reacting to SUCCESS can already read the token;
        // failures pass through unchanged.
        scope.emit(resource)
    }
}
