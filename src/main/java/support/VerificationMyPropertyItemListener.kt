package support

import my.com.calmetor.ui.myproperty.VerificationMyPropertyActivity

/**
 * Runs when a contact row is tapped (mode 0 email, 1 phone), before the row marks itself selected:
 * the other rows are unselected, so one contact is chosen at a time.
 */
class VerificationMyPropertyItemListener(private val activity: VerificationMyPropertyActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        activity.clearSelection()
    }
}
