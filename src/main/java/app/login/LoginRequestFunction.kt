/*
 * Turns a device token into a login request for a LoginActivity, either through invoke directly or
 * as a Play Services OnSuccessListener whose result is forwarded to invoke. With caseId 0 it
 * publishes a device-only Login to the view model's deviceLiveData. With any other caseId it
 * rebuilds a full login from the email and password kept in UserPrefs and submits it.
 */
package app.login

import app.device.DeviceUtils
import com.google.android.gms.tasks.OnSuccessListener
import my.com.calmetor.entity.Device
import my.com.calmetor.entity.Login
import my.com.calmetor.ui.login.LoginActivity
import session.UserPrefs

class LoginRequestFunction(@JvmField val activity: LoginActivity, @JvmField val caseId: Int) : Function1<String?, Any?>, OnSuccessListener<String?>  {

    /** The device token arrived: the login goes on with it. */
    override fun onSuccess(token: String?) {
        invoke(token)
    }


    override operator fun invoke(p1: String?): Any? {

        return when (caseId) {
            0 -> {
                val o: String? = p1
                val viewModel = activity.viewModel
                val deviceId: String? = DeviceUtils.getDeviceId(activity.applicationContext)
                val device = Device(deviceId, o)
                // Only the device is set; username and password keep Login's defaults.
                val login = Login(device = device)
                // Assigning value goes through LiveData.setValue, which must be called on the main
                // thread.
                viewModel.deviceLiveData.value = login
                Unit
            }
            else -> {
                val token = p1
                val viewModel = activity.viewModel
                val userName = UserPrefs.getLoginEmail(activity)
                // A missing stored password yields the empty string rather than null.
                val password: String? = UserPrefs.getPrefs(activity).getString("login_password", "")
                val deviceId = DeviceUtils.getDeviceId(activity.applicationContext)
                val device = Device(deviceId, token)
                viewModel.submitLogin(Login(userName, password, device))
                Unit
            }
        }

    }
}
