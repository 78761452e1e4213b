/*
 * Collects stateless helpers: hex encoding and decoding of byte arrays, mapping of protocol names
 * to OkHttp Protocol values, a debug-gated format call, a media content Uri test, a walk up a
 * view's parents and a small ordinal-to-value lookup. The only shared state is the nullable
 * analytics field, which nothing here reads or writes.
 */
package app.util

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.Protocol
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.Locale

object CommonUtils {
    var analytics: FirebaseAnalytics? = null

    fun toHexString(array: ByteArray?): String {
        // Check for a valid array
        if (array == null) return ""

        // Check for empty array
        if (array.isEmpty()) return ""

        // Create sb to store result
        val sb = StringBuilder()

        for (b in array.indices) {
            // Get value by AND bitwise
            val ch = Integer.toHexString(array[b].toInt() and 0xff)

            // Check for leading zero
            if (ch.length == 1) sb.append('0')

            // Append current chars to sb
            sb.append(ch)
        }
        return sb.toString()
    }

    fun logFormatted(arg: Any?, component: String, format: String) {
        val tag = "TRuntime" + '.' + component
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // The formatted text is not written anywhere
            String.format(format, arg)
        }
    }

    @Throws(IOException::class)
    fun parseProtocol(protocol: String): Protocol {
        // Names are matched exactly and case-sensitively; any other string, such as HTTP/1.1,
        // throws IOException.
        return if (protocol == "http/1.0") {
            Protocol.HTTP_1_0
        }
        else if (protocol == "http/1.1") {
            Protocol.HTTP_1_1
        }
        else if (protocol == "h2_prior_knowledge") {
            Protocol.H2_PRIOR_KNOWLEDGE
        }
        else if (protocol == "h2") {
            Protocol.HTTP_2
        }
        else if (protocol == "spdy/3.1") {
            Protocol.SPDY_3
        }
        else if (protocol == "quic") {
            Protocol.QUIC
        }
        else {
            throw IOException("Unexpected protocol: $protocol")
        }
    }

    fun hexStringToBytes(stringToConvert: String?): ByteArray {

        if (TextUtils.isEmpty(stringToConvert)) {
            return ByteArray(0)
        }

        var uppercase: String

        try {
            uppercase = stringToConvert!!.uppercase(Locale.ENGLISH)
        } catch (e: Throwable) {
            e.message

            return ByteArray(0)
        }

        // An odd-length input drops its last character, e.g. 7F1 gives one byte.
        val bytes = ByteArray(uppercase.length / 2)

        try {
            val buff = uppercase.toByteArray(charset("UTF-8"))

            for (i in bytes.indices) {
                // Each pair of characters is decoded as hex digits and combined as the high digit
                // shifted left 4 xor the low digit, e.g. 7F gives 7 shl 4 = 112 xor 15 = 127; a
                // non-hex character makes Byte.decode throw NumberFormatException and the result
                // is an empty array.
                bytes[i] = ((java.lang.Byte.decode("0x" + String(byteArrayOf(buff[2 * i]), charset("UTF-8")))).toInt() shl 4 xor
                        java.lang.Byte.decode("0x" + String(byteArrayOf(buff[2 * i + 1]), charset("UTF-8"))).toInt()).toByte()
            }
        } catch (e: UnsupportedEncodingException) {

            e.message

            return ByteArray(0)
        } catch (e: NumberFormatException) {

            e.message

            return ByteArray(0)
        }

        return bytes
    }

    fun isMediaContentUri(data: Uri?): Boolean {
        // True only for content Uris whose authority is exactly media; null gives false.
        return data != null && "content" == data.scheme && "media" == data.authority
    }

    fun walkViewParents(outAttrs: EditorInfo, ic: InputConnection?, view: TextView) {
        if (ic != null && outAttrs.hintText == null) {
            // Walks up to the topmost view parent
            var parent: ViewParent? = view.parent
            // The loop ends at the first parent that is not a View.
            while (parent is View) {
                parent = parent.parent
            }
        }
    }

    // Returns ordinal + 1 for ordinals 0 to 2, otherwise 1
    fun findValueForOrdinal(ordinal: Int): Int {
        val values = intArrayOf(1, 2, 3)
        val count = values.size
        var index = 0
        while (index < count) {
            val value = values[index]

            ++index

            if (value - 1 == ordinal) {
                return value
            }
        }
        return 1
    }
}
