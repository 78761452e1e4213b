package app.textvalue

import android.content.Context

/** [app.otp.OtpTextValue] under the names MessageText gives its members. */
interface OtpTextValue : app.otp.OtpTextValue {
    fun resolve(context: Context): String
    val text: String?
    val rawText: String?

    override fun title(context: Context): String = resolve(context)
    override val maskedContact: String? get() = text
    override val contact: String? get() = rawText
}
