/*
 * Calls the logout session endpoint through the safe-call helper and, on success, stores the
 * returned user in preferences under the application context.
 */
package app.profile.callbacks

import android.app.Application
import app.cache.ResourceStatus
import app.util.CoroutineHelper
import app.remote.LogoutSession
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.User
import retrofit2.Response
import session.UserPrefs

class FetchUserSuspend(
    private val viewModel: ProfileViewModel
) {
    suspend fun run() {
        // Reading the lazy value initializes the repository before the call.
        val repo = viewModel.repository.value
        val result = CoroutineHelper.safeApiCall(LogoutSession()) as Resource<*>
        // Any non-success result is ignored.
        if (result.status == ResourceStatus.SUCCESS) {
            val ctx = viewModel.getApplication<Application>()
            // A null response or body leaves user null, and the !! below then throws
            // NullPointerException.
            val response = result.data as Response<*>?
            val user = response?.body() as User?
            UserPrefs.setUser(ctx, user!!)
        }
    }
}
