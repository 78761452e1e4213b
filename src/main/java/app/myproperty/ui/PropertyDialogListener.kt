package app.myproperty.ui

import android.content.DialogInterface
import navigation.PinNavigator

/**
 * OK on the property tab's biometric dialogs: kind 1 after biometrics were turned off (none
 * enrolled), 2 after too many failed attempts. Either way the tab is opened with the PIN.
 */
class PropertyDialogListener(private val fragment: MyPropertyBlankFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        PinNavigator.navigate(fragment)
    }
}
