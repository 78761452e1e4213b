/*
 * Runs a RefreshTokenLambda for the given token through CoroutineHelper and emits the result into
 * the liveData scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.remote.RefreshTokenLambda
import app.util.CoroutineHelper

class SendTokenLambda(
    private val viewModel: IdentityViewModel,
    private val token: String?
) {

    suspend operator fun LiveDataScope<Any?>.invoke() {
        val apiService = viewModel.clientProvider.value
        // A null token throws NullPointerException before the call is built.
        val call = RefreshTokenLambda(apiService, token!!)
        val resource = CoroutineHelper.execute(call)
        emit(resource)
    }

}
