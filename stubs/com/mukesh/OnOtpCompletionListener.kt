// Stand-in for the OTP entry library's completion callback (com.mukesh:otpview, not served here).
package com.mukesh

fun interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String)
}
