/*
 * Builds a ResendOtpLambda from the view model's client provider and the verification, runs it
 * through CoroutineHelper, then emits the result.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.remote.ResendOtpLambda
import my.com.calmetor.entity.OtpVerification
import app.util.CoroutineHelper

class OtpRequestLambda (
    private val viewModel: IdentityViewModel,
    private val verification: OtpVerification?
) {
    suspend operator fun LiveDataScope<Any?>.invoke() {
        val apiService = viewModel.clientProvider.value
        // A null verification throws NullPointerException here, before any call is made.
        val call = ResendOtpLambda(apiService, verification!!)
        val resource = CoroutineHelper.execute(call)
        emit(resource)
    }

}
