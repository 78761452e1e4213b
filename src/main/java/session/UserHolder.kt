package session

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import my.com.calmetor.entity.PinPass
import my.com.calmetor.entity.User

/**
 * The signed-in user kept in memory, and observed through liveData, over the copy that UserPrefs
 * stores.
 */
object UserHolder {
    @JvmField
    var user: User? = null

    @JvmField
    val liveData: MutableLiveData<User?> = MutableLiveData()

    val instance: User?
        get() = user

    fun getUser(): User? = user

    /**
     * The user in memory, else the one stored, which is then kept in memory.
     */
    @JvmStatic
    fun getUser(context: Context): User? {
        if (user == null) user = UserPrefs.getUser(context)
        return user
    }

    fun saveUser(application: Application, user: User?) = UserPrefs.setUser(application, user)

    fun saveSecondaryToken(application: Application, pinPass: PinPass) =
        UserPrefs.setSecondaryToken(application, pinPass)
}
