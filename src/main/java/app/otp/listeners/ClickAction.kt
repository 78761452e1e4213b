package app.otp.listeners

import android.view.View

/**
 * A click listener that takes the click and does nothing more, so a view with it stops taps from
 * reaching the views under it (kind 1: the loading overlay; kind 0: the OTP screen's resend text
 * until its own listener is set).
 */
class ClickAction(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
