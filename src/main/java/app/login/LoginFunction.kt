package app.login

import java.io.Serializable

import kotlin.jvm.internal.Ref

import app.defect.CallbackDispatcher
import app.device.DeviceUtils
import app.ui.home.ChangeListener
import my.com.calmetor.entity.Device
import my.com.calmetor.entity.Login
import my.com.calmetor.ui.login.LoginActivity

class LoginFunction(@JvmField val first: Any?, @JvmField val second: Serializable?, @JvmField val third: Any?, @JvmField val caseId: Int) : Function1<Any?, Any?>  {

    override operator fun invoke(o: Any?): Any? {

        return when (this.caseId) {
            0 -> {
                val activity = first as LoginActivity
                val username = second as String?
                val password = third as String?
                val token = o as String?
                val companion = LoginActivity.Companion
                val viewModel = activity.viewModel
                val deviceId: String? = DeviceUtils.getDeviceId(activity.applicationContext)
                val device = Device(deviceId, token)
                val login = Login(username, password, device)
                viewModel.submitLogin(login)
                Unit
            }
            else -> {
                val function = first as Function1<Any?, Any?>
                val source = second as Ref.ObjectRef<Any?>
                val result = third as androidx.lifecycle.G_2<Any?>
                val newLiveData = function.invoke(o) as androidx.lifecycle.H_2<Any?>?
                val temp = source.element
                if (temp != newLiveData) {
                    if (temp != null) {
                        val previous = temp as androidx.lifecycle.H_2<Any?>
                        val mediator = result.l
                        val removed = mediator.b(previous) as androidx.lifecycle.F_2<Any?>?
                        if (removed != null) {
                            removed.a.j(removed)
                        }
                    }
                    source.element = newLiveData
                    if (newLiveData != null) {
                        val dispatcher = CallbackDispatcher(16, result)
                        result.l(newLiveData, ChangeListener(2, dispatcher))
                    }
                }
                Unit
            }
        }

    }

}
