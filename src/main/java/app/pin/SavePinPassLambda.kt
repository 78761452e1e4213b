/*
 * Submits a PIN as an OtpRequest through CoroutineHelper.h and emits the returned Resource into
 * the caller's LiveData scope. On SUCCESS the response body is saved as the secondary token before
 * the emit; any other status is emitted unchanged and nothing is saved.
 */
package app.pin

import android.app.Application
import androidx.lifecycle.LiveDataScope
import app.cache.ResourceStatus
import app.remote.OtpRequest
import app.util.CoroutineHelper
import my.com.calmetor.entity.PinPass
import my.com.calmetor.entity.Resource
import retrofit2.Response
import session.UserHolder

class SavePinPassLambda(
    private val viewModel: PinViewModel,
    private val pin: String,
) {
    suspend fun execute(
        scope: LiveDataScope<Resource<*>>
    ) {
        val value = viewModel.repository.value
        val resource = CoroutineHelper.h(
            OtpRequest(
                value,
                pin
            )
        )
        if (resource.status == ResourceStatus.SUCCESS) {
            UserHolder.saveSecondaryToken(viewModel.getApplication<Application>(), (resource.data as Response<*>).body() as PinPass)
        }

       scope.emit(resource)
    }
}
