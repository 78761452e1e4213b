package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.defect.CallbackDispatcher
import app.device.DeviceUtils
import app.remote.RemoteDataSource
import app.remote.SubmitRegistration
import app.util.CoroutineHelper
import app.survey2.SkipTakeViewModel
import my.com.calmetor.MyApplication
import my.com.calmetor.entity.Register
import my.com.calmetor.entity.Resource

/**
 * The sign-up screen's data: the registration request (app.defect.CallbackDispatcher kind 6 runs
 * RegisterLoadCollector for it) and the lists the form's popups offer.
 */
class RegisterViewModel : SkipTakeViewModel() {
    val registerInput = MutableLiveData<Register?>()

    @Suppress("UNCHECKED_CAST")
    val registerResult: LiveData<Resource<*>> =
        registerInput.switchMap(CallbackDispatcher(6, this) as (Register?) -> LiveData<Resource<*>>)

    /** The states, page by page (setSkipTake asks for a page). */
    val skipTakeResult get() = skipTakeOutput

    /** The cities of the state chosen (pageNumber), page by page (resourceInput asks for a page). */
    val resourceResult get() = resourceOutput

    /** The salutations. */
    val surveyResult get() = surveySource

    /** The phone country codes. */
    val filterResult get() = filterResults

    fun signUp(model: RegistrationModel) {
        val deviceId = MyApplication.instance?.let { DeviceUtils.getDeviceId(it) }
        registerInput.value = model.toRegister(deviceId)
    }
}

/** POST v1/accounts/registration: creates the account. */
suspend fun RemoteDataSource.register(register: Register) = CoroutineHelper.execute(SubmitRegistration(register))
