/*
 * Runs the remote OTP verification call for the verification through CoroutineHelper and emits its
 * result into the liveData scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import my.com.calmetor.entity.OtpVerification
import app.util.CoroutineHelper

class VerifyOtpLambda (
    private val viewModel: IdentityViewModel,
    private val verification: OtpVerification?
) {
    suspend operator fun LiveDataScope<Any?>.invoke() {
        val apiService = viewModel.clientProvider.value
        // The full name is needed because this class has the same simple name.
        val call = app.remote.VerifyOtpLambda(apiService, verification!!)
        val resource = CoroutineHelper.execute(call)
        emit(resource)
    }

}
