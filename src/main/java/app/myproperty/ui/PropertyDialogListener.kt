package app.myproperty.ui

import android.content.DialogInterface
import my.com.calmetor.ui.security.PinCodeVerificationActivity

/**
 * OK on a My Property tab dialog that ends biometric unlock (kind 0: the server refused it, 1: the
 * device locked biometrics, 2: too many failed attempts): the PIN check opens instead, answering
 * the tab as request 1021.
 */
class PropertyDialogListener(private val fragment: MyPropertyBlankFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.hideErrorMessage()
        PinCodeVerificationActivity.startForResult(fragment)
    }
}

/** The dialog listener under the name the tab's PIN result observer uses. */
typealias ResourceStatusMapping = PropertyDialogListener
