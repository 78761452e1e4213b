package listeners

import android.view.View
import my.com.calmetor.ui.otp.OtpSelectOptionActivity

/** A tap on an OTP option row: that row alone is selected. [index] is the row's place in the list. */
class OtpItemClickListener(private val activity: OtpSelectOptionActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.clearSelection()
        v?.isSelected = true
    }
}
