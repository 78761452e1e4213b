/*
 * Intercepts touches on the PIN switch of PinCodeSettingsActivity, so a tap opens the disable
 * dialog or PIN creation instead of toggling directly. Every path returns false, so the view still
 * receives each event.
 */
package app.ui.touch

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import app.dialog.DialogHelper
import my.com.calmetor.R
import my.com.calmetor.ui.security.CreatePinCodeActivity
import my.com.calmetor.ui.security.PinCodeSettingsActivity

/**
 * Kind 1: the PIN switch of PinCodeSettingsActivity (target); other kinds pass touches through.
 */
class TouchDispatchListener(private val kind: Int, private val target: Any)
    : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                // PinCodeSettingsActivity: unchecking opens confirm dialog
                val activity = target as PinCodeSettingsActivity
                // Only finger-up acts; down and move events pass through untouched.
                if (event.action != MotionEvent.ACTION_UP) return false
                if (activity.mBinding.switchView.isChecked) {
                    DialogHelper.showDialog(activity.supportFragmentManager,
                        activity.getString(R.string.sec_dialog_disable_pin_title),
                        activity.getString(R.string.sec_dialog_disable_pin_message),
                        true,
                        activity.getString(R.string.confirm_text_yes),
                        activity.getString(R.string.confirm_text_no))
                } else {
                    val intent = Intent(activity, CreatePinCodeActivity::class.java)
                    intent.putExtra("TYPE", 0)
                    activity.startActivityForResult(intent, 1020)
                    activity.mBinding.switchView.isChecked = false
                }
                // A disabled view performs no click in its own touch handling, so returning false
                // below does not let the switch toggle from this tap; the kind 0
                // PinSettingsActionListener re-enables it.
                view.isEnabled = false
                return false
            }
        }
        return false
    }
}
