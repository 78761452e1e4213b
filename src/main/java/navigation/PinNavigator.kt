package navigation

import app.myproperty.ui.MyPropertyBlankFragment
import my.com.calmetor.ui.security.PinCodeVerificationActivity

/** The PIN way into the property tab, for when the biometric prompt can't be used. */
object PinNavigator {
    fun navigate(fragment: MyPropertyBlankFragment) = PinCodeVerificationActivity.startForResult(fragment)
}
