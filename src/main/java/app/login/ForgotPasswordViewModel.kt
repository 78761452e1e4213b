package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.defect.CallbackDispatcher
import my.com.calmetor.entity.Resource

/**
 * The forgot-password request: each email set asks POST v1/accounts/password/forget for it, and
 * state carries the loading states and the answer (app.defect.CallbackDispatcher kind 5 runs
 * EmitLoadingResourceLambda for it).
 */
class ForgotPasswordViewModel : ViewModel() {
    val forgotPasswordEmail = MutableLiveData<String?>()

    @Suppress("UNCHECKED_CAST")
    val state: LiveData<Resource<Any>> =
        forgotPasswordEmail.switchMap(CallbackDispatcher(5, this) as (String?) -> LiveData<Resource<Any>>)
}
