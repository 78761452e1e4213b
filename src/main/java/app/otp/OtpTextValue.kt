package app.otp

import android.content.Context

/**
 * One contact offered for an OTP (an email or a phone number), as a row of
 * layout_two_text_check_box shows it: its label, the contact masked for display, and the
 * contact itself, which the verification is sent to.
 */
interface OtpTextValue {
    fun title(context: Context): String
    val maskedContact: String?
    val contact: String?
}
