package app.util

import android.content.Context
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The form a password is sent in at login and wherever the server checks it again: the MD5 digest
 * of its UTF-8 bytes as 32 lower-case hex digits: `PasswordEncoder.encode(context, password)`.
 */
object PasswordEncoder {
    /** Null when the digest can't be made; callers then send the password as typed. */
    @JvmStatic
    fun encode(context: Context?, password: String?): String? {
        if (password == null) return null
        return try {
            MessageDigest.getInstance("MD5").digest(password.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }
}
