package app.pin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.repository.PinRepository
import c6.d_2
import my.com.calmetor.entity.PinPass
import my.com.calmetor.entity.Resource

class PinViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * PinRepository is created on the first read of repository.value, not with the view model.
     */
    val repository = lazy { PinRepository() }

    fun submitPin(pin: String): LiveData<Resource<PinPass>> =
        liveData(d_2.b + viewModelScope.coroutineContext) {
            SubmitPinLambda(this@PinViewModel, pin).execute(this)
        }

}
