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
import app.ui.home.InboxFragment
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.Protocol
import java.io.IOException
import java.io.RandomAccessFile
import java.io.UnsupportedEncodingException
import java.util.Locale
import java.util.zip.ZipException
import kotlin.math.max

object CommonUtils {
    var analytics: FirebaseAnalytics? = null
    /**
     * Builds the message for an index already known to be out of range. A negative index is
     * reported first, then a negative size throws IllegalArgumentException instead of returning a
     * message.
     */
    fun indexErrorMessage(index: Int, size: Int, desc: String): String {
        return if (index < 0) AppUtils.formatMessage(
            "%s (%s) must not be negative",
            desc,
            index
        )
        else if (size < 0) {
            val size = size
            val length = 26
            throw IllegalArgumentException(StringBuilder(length).append("negative size: ").append(size).toString())
        }
        else AppUtils.formatMessage(
            "%s (%s) must not be greater than size (%s)",
            desc,
            index,
            size
        )


    }

    fun toHexString(array: ByteArray?): String {
        // Check for a valid array
        if (array == null) return ""

        // Check for empty array
        if (array.isEmpty()) return ""

        // Create sb to store result
        val sb = StringBuilder()

        // Output is lowercase with two characters per byte, so {10, -1} gives "0aff".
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

    fun checkElementIndex(index: Int, size: Int) {
        // Valid element indexes are 0 until size, so for size 3 index 3 fails, and a negative size
        // makes every index fail.
        return if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                if (index < 0) indexErrorMessage(index, size, "index")
                else if (size < 0) {
                    val size = size
                    val length = 26
                    throw IllegalArgumentException(StringBuilder(length).append(
                        "negative size: "
                    ).append(size).toString())
                }
                else AppUtils.formatMessage(
                    "%s (%s) must be less than size (%s)",
                    "index",
                    index,
                    size
                )
            )
        }
        else {
        }
    }

    fun checkPositionIndex(index: Int, size: Int) {
        // A position may equal size, the slot after the last element, so for size 3 positions 0..3
        // pass.
        return if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(indexErrorMessage(index, size, "index"))
        }
        else {
        }
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Requires 0 <= start <= end <= size. The message names start first, then end, and only
        // then the order. For example, start 2, end 1, size 5 reports end less than start.
        return if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size)
                    indexErrorMessage(start, size, "start index")
                else if (end < 0 || end > size) indexErrorMessage(
                    end,
                    size,
                    "end index"
                ) else AppUtils.formatMessage(
                    "end index (%s) must not be less than start index (%s)",
                    end, start
                )
            )
        }
        else {
        }
    }

    fun logFormatted(arg: Any?, component: String, format: String) {
        val tag = "TRuntime" + '.' + component
        // String.format still runs when debug logging is enabled for the tag, so a bad format
        // string throws only then.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // The formatted text is not written anywhere
            String.format(format, arg)
        }
    }

    /**
     * Scans `raf` backwards for the end of central directory record.
     *
     * @return the size and offset of the central directory
     * @throws ZipException if the file is too short or no record is found
     * @throws IOException  if an I/O error occurs
     */
    @Throws(IOException::class)
    fun findEndOfCentralDirectory(raf: RandomAccessFile): EndOfCentralDirectory {
        val size = raf.length()
        // 22 is the smallest record, one with no trailing comment, so the scan starts there and
        // moves back one byte at a time.
        var offset = size - 22L
        if (offset < 0) {
            throw ZipException("File too short to be a zip file: " + raf.length())
        }
        // The record may be followed by a trailing comment, so scan back within that range
        val scanOffset = max(0L, size - 65558L)
        // Zip fields are little-endian but readInt reads big-endian, so the signature is
        // byte-reversed once here rather than reversing every read.
        val endSig = Integer.reverseBytes(101010256)
        // The lowest start checked is size - 65558, which is 22 plus the largest 16-bit comment
        // length 65535, clamped at 0. For example, a 100-byte file is checked from offset 78 down
        // to 0.
        do {
            raf.seek(offset)
            if (raf.readInt() == endSig) {
                break
            }
            offset--
        } while (offset >= scanOffset)
        // Leaving the loop without a match leaves offset one below scanOffset.
        if (offset < scanOffset) {
            throw ZipException("End Of Central Directory signature not found")
        }
        // Skip the disk numbers and the entry counts
        raf.skipBytes(2)
        raf.skipBytes(2)
        raf.skipBytes(2)
        raf.skipBytes(2)
        val eocd = EndOfCentralDirectory()
        // Each 4-byte field is read little-endian and masked to unsigned, so 0xFFFFFFFF becomes
        // 4294967295 rather than -1.
        eocd.totalNumberOfRecords = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
        eocd.startOfCentralDirectory = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
        return eocd
    }

    @Throws(IOException::class)
    fun parseProtocol(protocol: String): Protocol {
        // Matching is exact and case-sensitive, and any other string throws IOException.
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

        // Null and blank-length input both give an empty array.
        if (TextUtils.isEmpty(stringToConvert)) {
            return ByteArray(0)
        }

        var uppercase: String

        try {
            // Locale.ENGLISH keeps the uppercasing independent of the device locale.
            uppercase = stringToConvert!!.uppercase(Locale.ENGLISH)
        } catch (e: Throwable) {
            e.message

            return ByteArray(0)
        }

        // Two characters make one byte, so an odd trailing character is dropped; "ABC" yields one
        // byte.
        val bytes = ByteArray(uppercase.length / 2)

        try {
            val buff = uppercase.toByteArray(charset("UTF-8"))

            for (i in bytes.indices) {
                // Each character is decoded as one hex digit. For example, "F" and "F" give 15 shl
                // 4 xor 15 = 255, stored as -1. A non-hex character throws NumberFormatException
                // and an empty array is returned.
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
        // Scheme and authority must both match exactly. A null scheme or authority gives false
        // because the literal is on the left.
        return data != null && "content" == data.scheme && "media" == data.authority
    }

    fun createChildFragment(intExtra: Int, childName: String): InboxFragment {
        val childFragment = InboxFragment()

        // Values go in the arguments Bundle, which the fragment keeps and restores when it is
        // recreated.
        val b = Bundle()

        b.putInt("type", intExtra)

        b.putString("child_name", childName)

        childFragment.arguments = b

        return childFragment
    }

    fun walkViewParents(outAttrs: EditorInfo, ic: InputConnection?, view: TextView) {
        if (ic != null && outAttrs.hintText == null) {
            // Walks up to the topmost view parent
            var parent: ViewParent? = view.parent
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
