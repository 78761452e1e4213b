/*
 * Implements DescriptionPresenter for VerificationCodeActivity, with behaviour chosen by mode. In
 * mode 0, proceeding checks whether a PIN is enabled. Without one, it shows a dialog built from
 * the set_new_security_pin strings under the tag SECOND_LEVEL_TAG; with one, it returns RESULT_OK
 * and closes. In other modes, proceeding starts CreatePinCodeActivity with TYPE 0 and then
 * finishes with RESULT_OK, and completing also finishes with RESULT_OK. Completion in mode 0 and
 * reset in every mode do nothing.
 */
package app.myproperty.ui

import android.app.Activity
import android.content.Intent
import app.dialog.DialogHelper
import my.com.calmetor.R
import my.com.calmetor.ui.myproperty.VerificationCodeActivity
import my.com.calmetor.ui.security.CreatePinCodeActivity
import session.UserHolder
import session.UserPrefs
import ui.simple.DescriptionPresenter

class VerificationCodeCallback(private val activity: VerificationCodeActivity, private val mode: Int) : DescriptionPresenter {

    override fun onProceed() {
        when (mode) {
            0 -> {
                val user = UserHolder.getUser()
                if (!UserPrefs.isPinCodeEnabled(activity)) {
                    DialogHelper.showDialog(
                        activity.supportFragmentManager,
                        activity.getString(R.string.set_new_security_pin),
                        activity.getString(R.string.n_set_new_security_pin),
                        false, activity.getString(R.string.OK),
                        activity.getString(R.string.cancel), null, "SECOND_LEVEL_TAG"
                    )
                } else {
                    // An empty intent is returned, so the caller gets only the RESULT_OK code.
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
            else -> {
                // TYPE 0 is the only extra passed to the PIN creation screen.
                val intent = Intent(activity, CreatePinCodeActivity::class.java)
                intent.putExtra("TYPE", 0)
                activity.startActivityForResult(intent, 1020)
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
        }
    }

    override fun onComplete() {
        when (mode) {
            0 -> {}
            else -> {
                val returnIntent = Intent()
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
        }
    }

    private fun reset() {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }
}
