/*
 * Holds the login screen's request state. Each trigger MutableLiveData is switchMapped into a
 * liveData block that emits loading(true), runs one AuthRepository call, emits loading(false) and
 * then the result. An observer therefore sees three values for each trigger, and the last one is
 * null when the trigger value was null. profileLoad and settingsLoad run once on the IO dispatcher
 * when first observed. Paging and other lists come from the SkipTakeViewModel members.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.data.SponsorRepository
import app.remote.GovernorateRepository
import app.survey2.SkipTakeViewModel
import kotlinx.coroutines.Dispatchers
import my.com.calmetor.entity.Login
import app.login.AnyResource as Resource
import my.com.calmetor.entity.SkipTake

class LoginViewModel : SkipTakeViewModel() {

    private val sponsorRepository = SponsorRepository(1)
    private val govRepository = GovernorateRepository(0)
    private val authRepository = AuthRepository()

    private val loginLiveData = MutableLiveData<Login>()
    val passwordLiveData = MutableLiveData<String?>()
    val deviceLiveData = MutableLiveData<Login>()

    /** The email the verification email is sent to again, as the sign-up screen names it. */
    val forgotPasswordEmail get() = passwordLiveData

    /**
     * Because of switchMap, setting a new login detaches the previous block, so only the latest
     * login's results reach loginState.
     */
    val loginState: LiveData<Resource?> = loginLiveData.switchMap { login ->
        liveData<Resource?> { loadLoginSubmit(login) }
    }
    val passwordState: LiveData<Resource?> = passwordLiveData.switchMap { password ->
        liveData<Resource?> { loadPassword(password) }
    }
    val deviceState: LiveData<Resource?> = deviceLiveData.switchMap { login ->
        liveData<Resource?> { loadLogin(login) }
    }

    /**
     * The liveData builder starts this block on the first active observer. It runs it again only
     * if the block was cancelled before it finished.
     */
    val profileLoad: LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.loading(true))
        val result = sponsorRepository.getSponsorList()
        // Loading is switched off before the result is emitted, so the result is the final value.
        emit(Resource.loading(false))
        emit(result)
    }

    val settingsLoad: LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.loading(true))
        val result = govRepository.getGovernorateList()
        emit(Resource.loading(false))
        emit(result)
    }

    /** The states, page by page (GET v1/accounts/states); load asks for a page. */
    val authState get() = skipTakeOutput

    /** The salutations (GET v1/accounts/salutations). */
    val settingsState get() = surveySource

    /** The country codes (GET v1/devices/countryCodes). */
    val profileState get() = filterResults

    /** The signed-in user (GET v1/accounts/me), read once the login succeeded. */
    val userLoad get() = filterSource

    /**
     * Passes the page request on to setSkipTake.
     */
    fun load(skipTake: SkipTake) = setSkipTake(skipTake)

    fun submitLogin(login: Login) {
        loginLiveData.value = login
    }

    private suspend fun LiveDataScope<Resource?>.loadPassword(password: String?) {
        emit(Resource.loading(true))
        // A null password skips the call and emits null as the result.
        val result = password?.let { authRepository.resendToken(it) }
        emit(Resource.loading(false))
        emit(result)
    }

    private suspend fun LiveDataScope<Resource?>.loadLoginSubmit(login: Login?) {
        emit(Resource.loading(true))
        val result = login?.let {
            authRepository.submitLoginDetails(login)
        }
        emit(Resource.loading(false))
        emit(result)
    }

    private suspend fun LiveDataScope<Resource?>.loadLogin(login: Login?) {
        emit(Resource.loading(true))
        val result = login?.let {
            // The device-only Login from LoginFailureListener arrives here through deviceLiveData.
            authRepository.checkLogin(it)
        }
        emit(Resource.loading(false))
        emit(result)
    }
}
