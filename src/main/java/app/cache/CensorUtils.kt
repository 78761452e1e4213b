package app.cache

/**
 * Hides most of an email address or phone number before it is shown, keeping enough for the user
 * to recognise it.
 */
object CensorUtils {

    /** Keeps the first character of the local part and the whole domain: j***@mail.com. */
    fun censorEmail(email: String): String {
        val at = email.indexOf('@')
        if (at <= 1) return email
        return email[0] + "*".repeat(at - 1) + email.substring(at)
    }

    /** Keeps the last four characters: *******1234. */
    fun censorPhone(phone: String): String {
        if (phone.length <= 4) return phone
        return "*".repeat(phone.length - 4) + phone.takeLast(4)
    }
}

fun String.maskEmail(): String = CensorUtils.censorEmail(this)

fun String.maskPhoneNo(): String = CensorUtils.censorPhone(this)
