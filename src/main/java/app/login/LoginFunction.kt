/*
 * Builds a Login from a username and password held at construction plus a device token passed to
 * invoke, then submits it through the activity's view model. Only caseId 0 does this; every other
 * caseId returns Unit without acting.
 */
package app.login

import java.io.Serializable


import app.device.DeviceUtils
import my.com.calmetor.entity.Device
import my.com.calmetor.entity.Login
import my.com.calmetor.ui.login.LoginActivity

class LoginFunction(@JvmField val first: Any?, @JvmField val second: Serializable?, @JvmField val third: Any?, @JvmField val caseId: Int) : Function1<Any?, Any?>  {

    override operator fun invoke(o: Any?): Any? {

        return when (this.caseId) {
            0 -> {
                // For case 0 the fields must hold a LoginActivity and two nullable Strings, or
                // these casts throw ClassCastException.
                val activity = first as LoginActivity
                val username = second as String?
                val password = third as String?
                val token = o as String?
                val viewModel = activity.viewModel
                val deviceId: String? = DeviceUtils.getDeviceId(activity.applicationContext)
                val device = Device(deviceId, token)
                val login = Login(username, password, device)
                viewModel.submitLogin(login)
                Unit
            }
            else -> {
                // switchMap's swap of sources, which R8 merged in here, stands in LoginFunctionLibraryParts.kt.
                Unit
            }
        }

    }

}
