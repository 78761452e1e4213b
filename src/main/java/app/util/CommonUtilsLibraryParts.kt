package app.util

import android.os.Bundle
import app.ui.home.InboxFragment
import java.io.IOException
import java.io.RandomAccessFile
import java.util.zip.ZipException
import kotlin.math.max
import util.AppUtils

/**
 * CommonUtils' statics that come from libraries (argument checks, zip reading) and the unused
 * InboxFragment factory, moved aside so CommonUtils (the analytics holder) builds without them.
 */
object CommonUtilsLibraryParts {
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
}
