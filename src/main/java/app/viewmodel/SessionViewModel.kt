package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.cache.ResourceStatus
import app.remote.ApiClientProvider
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.PinPass
import my.com.calmetor.entity.Resource
import session.UserHolder
import session.UserPrefs

class SessionViewModel (application: Application) : AndroidViewModel(application) {

    /**
     * Zero until markSessionStarted runs, so with PIN enabled the first check normally reports the
     * session as expired.
     */
    var lastTimestamp: Long = 0;

    val repository: ApiClientProvider = ApiClientProvider()
    val pinLiveData: MutableLiveData<Any> = MutableLiveData()
    val resourceLiveData: MutableLiveData<Resource<*>> = MutableLiveData()

    fun needsReauthentication(): Boolean {
        val userId = UserHolder.getUser()
        val enabled = UserPrefs.isPinCodeEnabled(getApplication())
        if (enabled) {
            val prefs = UserPrefs.getPrefs(getApplication())
            val value = PinPass.toObject(prefs.getString("secondary_token", ""))
            // The PIN session expires once its time limit has passed since the last start
            val timeout = ((value?.timeLimitSecond) ?: 0) * 1000
            if (lastTimestamp + timeout < System.currentTimeMillis()) {
                return true
            }
        }
        val resource = resourceLiveData.value
        if (resource?.status == ResourceStatus.ERROR && resource.data != null) {
            // Any error data other than MyException throws ClassCastException here.
            val exception = resource.data as MyException
            // These server error codes also require signing in again
            if (exception.error.code == "TE1"
                    || exception.error.code == "PC1") {
                return true
            }
        }
        return false
    }

    /** Loads the user's properties; each new value of [pinLiveData] asks again. */
    @Suppress("UNCHECKED_CAST")
    fun getMyProperty(): LiveData<Resource<Boolean>?> = liveData<Any?> {
        with(ResourceLoadLambda(this@SessionViewModel)) { this@liveData.invoke() }
    } as LiveData<Resource<Boolean>?>

    /** Set while a pull to refresh reloads the list. */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    /** Reloads the user's properties (each value of [pinLiveData] asks again). */
    fun refresh() {
        pinLiveData.value = true
    }

    fun markSessionStarted() {
        lastTimestamp = System.currentTimeMillis()
    }

}
