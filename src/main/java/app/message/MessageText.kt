/*
 * Holds a nullable string plus a kind code: text masks it as an email for kind 0 or as a phone
 * number for kind 1 and returns it unchanged otherwise, while rawText stays unmasked.
 */
package app.message

import android.content.Context
import app.cache.maskEmail
import app.cache.maskPhoneNo
import app.textvalue.OtpTextValue

class MessageText : OtpTextValue {
    private val value: String?
    private val kind: Int

    constructor(text: String, kind: Int) {
        value = text
        this.kind = kind
    }

    constructor(kind: Int, text: String?) {
        this.kind = kind
        value = text
    }

    override val rawText: String?
        get() = this.value

    override val text: String?
        get() = when (kind) {
            0 -> {
                value?.maskEmail()
            }
            1 -> {
                value?.maskPhoneNo()
            }
            else -> {
                value
            }
        }

    override fun resolve(context: Context): String {
        // Kind 0 gets its own string; kind 1 and all other kinds share the second.
        return if (kind == 0) {
            context.getString(2131952394)
        } else {
            context.getString(2131952395)
        }
    }
}
