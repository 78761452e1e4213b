/*
 * A task-failure listener used when the device token cannot be had, which carries on with an empty
 * token instead. In mode MODE_REGISTRATION it puts a device-only Login into deviceLiveData. In any
 * other mode it submits a full login through submitLogin.
 */
package app.login

import app.device.DeviceUtils
import com.google.android.gms.tasks.OnFailureListener
import my.com.calmetor.entity.Device
import my.com.calmetor.entity.Login
import my.com.calmetor.ui.login.LoginActivity
import session.UserPrefs

class LoginFailureListener(private val activity: LoginActivity, private val mode: Int) : OnFailureListener {

    /** The login being made when the device token could not be had; null resubmits the stored one. */
    private var email: String? = null
    private var password: String? = null

    /**
     * The primary constructor leaves email and password null, so those logins use the stored
     * values.
     */
    constructor(activity: LoginActivity, email: String?, password: String?, mode: Int) : this(activity, mode) {
        this.email = email
        this.password = password
    }

    override fun onFailure(exception: Exception) {
        when (mode) {
            MODE_REGISTRATION -> {
                // The Device is built with an empty token, because getting the token is what
                // failed.
                val deviceId = DeviceUtils.getDeviceId(activity.applicationContext)
                activity.viewModel.deviceLiveData.value = Login(device = Device(deviceId, ""))
            }
            else -> {
                // For example, a null email falls back to UserPrefs.getLoginEmail, and a null
                // password falls back to the "login_password" preference, or "" if that is unset.
                activity.viewModel.submitLogin(Login(
                    userName = email ?: UserPrefs.getLoginEmail(activity),
                    password = password ?: UserPrefs.getPrefs(activity).getString("login_password", ""),
                    device = Device(DeviceUtils.getDeviceId(activity.applicationContext), "")
                ))
            }
        }
    }

    companion object {

        const val MODE_REGISTRATION = 0
    }
}
