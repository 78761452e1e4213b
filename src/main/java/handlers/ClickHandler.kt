package handlers

import android.app.Activity
import app.databinding2.OtpFormBindingBase
import com.mukesh.OnOtpCompletionListener
import my.com.calmetor.ui.security.PinCodeVerificationActivity
import my.com.calmetor.ui.security.ResetPinActivity
import my.com.calmetor.ui.security.ResetPinConfirmActivity
import my.com.calmetor.ui.security.VerifySecondPinActivity

/**
 * A PIN screen's code field is complete: the screen goes on as its submit button does. kind
 * picks the screen: 5 PinCodeVerificationActivity, 6 ResetPinActivity, 7 ResetPinConfirmActivity
 * (only when the code repeats the new PIN), any other VerifySecondPinActivity.
 */
class ClickHandler(private val kind: Int, private val activity: Activity) : OnOtpCompletionListener {
    override fun onOtpCompleted(otp: String) {
        val binding: OtpFormBindingBase = when (kind) {
            5 -> (activity as PinCodeVerificationActivity).mBinding
            6 -> (activity as ResetPinActivity).mBinding
            7 -> {
                if (activity.intent.getStringExtra("CODE") != otp) return
                (activity as ResetPinConfirmActivity).mBinding
            }
            else -> (activity as VerifySecondPinActivity).mBinding
        }
        binding.submitButton.performClick()
    }
}
