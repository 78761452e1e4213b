package app.pin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.repository.PinRepository
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveDataScope
import app.remote.PasswordRequest
import app.util.CoroutineHelper
import pin.PinViewModelBlock
import my.com.calmetor.entity.PinPass
import my.com.calmetor.entity.Resource

class PinViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * PinRepository is created on the first read of repository.value, not with the view model.
     */
    val repository = lazy { PinRepository() }

    fun submitPin(pin: String): LiveData<Resource<*>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            SubmitPinLambda(this@PinViewModel, pin).execute(this)
        }

    /** The PIN check before a protected step: the same sign-in with the PIN as submitPin. */
    fun verifyPin(pin: String): LiveData<Resource<*>> = submitPin(pin)

    /** Checks the account password (POST v1/accounts/passwordVerify) before a PIN is set. */
    suspend fun submitPin(password: String, scope: LiveDataScope<Resource<*>>) {
        scope.emit(CoroutineHelper.h(PasswordRequest(repository.value, password)))
    }

    /** Turns the PIN off (see PinViewModelBlock). */
    suspend fun loadPinState(scope: LiveDataScope<Resource<*>>) = PinViewModelBlock(this).invoke(scope)
}
