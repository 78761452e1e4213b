/*
 * Enables the PIN for an account. It builds a PinCodeChangeRequest from the view model's
 * repository, the account id and the passcode, passes it to CoroutineHelper.h, and emits the
 * returned Resource into the caller's LiveData scope. Only on SUCCESS does it first mark the
 * cached user as PIN-enabled and save the response body as the secondary token, so observers see
 * the result only after local state is updated.
 */
package app.pin

import android.app.Application
import androidx.lifecycle.LiveDataScope
import app.cache.ResourceStatus
import app.remote.PinCodeChangeRequest
import app.util.CoroutineHelper
import my.com.calmetor.entity.PinPass
import my.com.calmetor.entity.Resource
import retrofit2.Response
import my.com.calmetor.entity.User
import session.UserHolder

class EnablePinLambda(
    private val viewModel: PinViewModel,
    private val accountId: String,
    private val passcode: String
) {
    suspend fun execute(
        scope: LiveDataScope<Resource<*>>
    ) {
        // Reading value creates the PinRepository on first use, and later calls reuse that same
        // instance.
        val value = viewModel.repository.value
        val resource = CoroutineHelper.h(PinCodeChangeRequest(value,
            accountId,
            passcode))
        if (resource.status == ResourceStatus.SUCCESS) {
            val application = viewModel.getApplication<Application>()
            val user: User? = UserHolder.getUser(application)
            user?.isEnablePinCode = true
            UserHolder.saveUser(application, user)
            // If a successful result carries no body, this throws and emit is never reached.
            UserHolder.saveSecondaryToken(viewModel.getApplication<Application>(), (resource.data as Response<*>).body() as PinPass)
        }
        scope.emit(resource)
    }
}
