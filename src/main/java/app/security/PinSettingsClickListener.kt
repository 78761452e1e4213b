/*
 * Taps on PinCodeSettingsActivity: kind 0 closes it, other kinds open CreatePinCodeActivity.
 */
package app.security

import android.content.Intent
import android.view.View
import my.com.calmetor.ui.security.CreatePinCodeActivity
import my.com.calmetor.ui.security.PinCodeSettingsActivity

class PinSettingsClickListener(private val activity: PinCodeSettingsActivity,
        private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            else -> {
                val intent = Intent(activity, CreatePinCodeActivity::class.java)
                // TYPE 1 here, whereas the enable paths send TYPE 0; both use request code 1020.
                intent.putExtra("TYPE", 1)
                activity.startActivityForResult(intent, 1020)
            }
        }
    }
}
