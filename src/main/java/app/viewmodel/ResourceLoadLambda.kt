/*
 * Checks the stored secondary token through the repository and publishes the Resource to the
 * liveData scope and to resourceLiveData, which needsReauthentication inspects for error codes.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.remote.VerifyTokenLambda
import my.com.calmetor.entity.Resource
import session.UserHolder
import session.UserPrefs
import app.util.CoroutineHelper

class ResourceLoadLambda(
    private val viewModel: SessionViewModel
) {
    suspend operator fun LiveDataScope<Any?>.invoke() {
        val userId = UserHolder.getUser()
        val token = UserPrefs.getSecondaryToken(viewModel.getApplication()) ?: ""
        val lambda = VerifyTokenLambda(viewModel.repository, token)
        // A result that is not a Resource throws ClassCastException here.
        val resource = CoroutineHelper.executeWithResult(lambda) as Resource<*>
        emit(resource)
        viewModel.resourceLiveData.value = resource
    }

}
