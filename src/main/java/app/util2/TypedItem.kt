/*
 * Builds the title, masked contact and raw contact for an OTP choice row, each chosen by index.
 * Both contact getters cast value to the registered info and read the field that index selects.
 */
package app.util2

import android.content.Context
import app.cache.maskEmail
import app.cache.maskPhoneNo
import app.otp.OtpTextValue
import my.com.calmetor.entity.PropertyUserRegisteredInfo

/**
 * An OTP option row: value holds the registered user info (type 1) and index picks the contact, 0
 * the e-mail and 1 the phone.
 */
class TypedItem :
    OtpTextValue {
    val type: Int
    var value: Any? = null
    var index: Int = 0

    override fun title(context: Context): String {
        // Any index other than 0, for example 1 or 5, gets the second title.
        if (index == 0) {
            return context.getString(2131952394)
        } else {
            return context.getString(2131952395)
        }
    }

    override val maskedContact: String?
        get() {
            // The nullable cast lets a null value through, but the !! below then throws for index
            // 0 or 1.
            val properties = value as PropertyUserRegisteredInfo?

            return when (index) {
                // When the e-mail or phone is null, the safe call skips masking and returns null
                // rather than an empty string.
                0 -> properties!!.email?.maskEmail()
                1 -> properties!!.phone?.maskPhoneNo()
                else -> ""
            }
        }

    override val contact: String?
        get() {
            val properties =
                value as PropertyUserRegisteredInfo?

            return when (index) {
                0 -> properties!!.email
                1 -> properties!!.phone
                else -> ""
            }
        }

    constructor(index: Int, type: Int, value: Any?) {
        this.type = type
        this.value = value
        this.index = index
    }

    /**
     * This constructor always sets type to 1, while the other takes type as given.
     */
    constructor(info: PropertyUserRegisteredInfo, index: Int) {
        this.type = 1
        this.value = info
        this.index = index
    }
}
