/*
 * Serves several roles chosen by kind, reusing bits and next for each one. For kind 0 it is a
 * growable bit set stored as a chain of 64-bit nodes: bits holds positions 0–63 and next holds the
 * node for higher positions. The other constructors pair bits with a BufferSource as a byte limit,
 * with a CounterHolder as a size, or leave it zero beside a SourceHandle. Bit operations recurse
 * along the chain, subtracting 64 at each node. readHeaders needs the BufferSource form and
 * onFailure needs the CounterHolder form, because each casts next.
 */
package app.widget

import app.checks.Checks
import app.counter.CounterHolder
import app.handles.SourceHandle
import app.headers.HeadersBuilder
import app.http.HeaderSet
import app.io.BufferSource
import app.tasks.FailureListener
import java.io.EOFException
import java.util.concurrent.atomic.AtomicLong

class LongBitSet : FailureListener {
    var bits: Long
    var next: Any?
    val kind: Int

    constructor() {
        kind = 0
        bits = 0L
        next = null
    }

    constructor(source: BufferSource) {
        kind = 1
        bits = 262144L // 256KB
        next = source
    }

    constructor(handle: SourceHandle?) {
        kind = 3
        bits = 0L
        next = handle
        Checks.checkNotNull(handle)
    }

    constructor(counter: CounterHolder?, size: Long) {
        kind = 2
        bits = size
        next = counter
    }

    /**
     * An index of 64 or more creates the next node when it is missing, so even a read grows the
     * chain; get(70) reads bit 6 of the second node.
     */
    fun get(index: Int): Boolean {
        return if (index >= 64) {
            ensureNext()
            (next as LongBitSet).get(index - 64)
        } else {
            (bits and (1L shl index)) != 0L
        }
    }

    fun set(index: Int) {
        if (index >= 64) {
            ensureNext()
            (next as LongBitSet).set(index - 64)
        } else {
            bits = bits or (1L shl index)
        }
    }

    /**
     * Unlike set, clear never allocates, because an absent next node already reads as all zeros.
     */
    fun clear(index: Int) {
        if (index >= 64) {
            (next as LongBitSet?)?.clear(index - 64)
        } else {
            bits = bits and (1L shl index).inv()
        }
    }

    fun remove(index: Int): Boolean {
        return if (index >= 64) {
            ensureNext()
            (next as LongBitSet).remove(index - 64)
        } else {
            val mask = 1L shl index
            val wasSet = (bits and mask) != 0L
            val remaining = bits and mask.inv()
            // For index 3, lowerMask is 0b111. Bits 0–2 stay in place, and the upper part, whose
            // lowest bit is already clear, rotates right so that bit 4 lands at 3 and bit 63
            // becomes 0. Bit 63 is then refilled from the next node's bit 0, which is removed
            // there in turn.
            val lowerMask = mask - 1
            // bits above the removed index move down by one
            bits = (remaining and lowerMask) or (lowerMask.inv() and remaining).rotateRight(1)
            (next as LongBitSet?)?.let {
                if (it.get(0)) set(63)
                it.remove(0)
            }
            wasSet
        }
    }

    fun insert(index: Int, value: Boolean) {
        if (index >= 64) {
            ensureNext()
            (next as LongBitSet).insert(index - 64, value)
        } else {
            // carry saves bit 63 before the shift pushes it out. Inserting 2 as true into 0b1011
            // keeps lower 0b11, shifts 0b1000 to 0b10000 and sets bit 2, giving 0b10111.
            val carry = (bits and Long.MIN_VALUE) != 0L
            val lower = bits and ((1L shl index) - 1)
            bits = ((bits and (lower.inv())) shl 1) or lower
            if (value) set(index) else clear(index)
            // An existing next node is shifted even when carry is false, so every higher position
            // moves up by one.
            if (carry || next != null) {
                ensureNext()
                (next as LongBitSet).insert(0, carry)
            }
        }
    }

    /**
     * Counts the set bits strictly below index; for bits 0b1011, rank(2) is 2. Without a next
     * node, any index of 64 or more counts the whole word, because a shift by 64 would wrap around
     * to 1.
     */
    fun rank(index: Int): Int {
        return when {
            next == null -> {
                if (index >= 64) bits.countOneBits()
                else (bits and ((1L shl index) - 1)).countOneBits()
            }
            index < 64 -> (bits and ((1L shl index) - 1)).countOneBits()
            else -> bits.countOneBits() + (next as LongBitSet).rank(index - 64)
        }
    }

    fun clearAll() {
        bits = 0L
        (next as LongBitSet?)?.clearAll()
    }

    fun ensureNext() {
        if (next == null) next = LongBitSet()
    }

    /**
     * Publishes the stored size into the holder's AtomicLong counter.
     */
    override fun onFailure(e: Exception) {
        ((next as CounterHolder).counter as AtomicLong).set(bits)
    }

    /**
     * For kind 0, higher nodes print first, joined by "xx", and each node prints in binary without
     * leading zeros.
     */
    override fun toString(): String = when (kind) {
        0 -> next?.let { "${it}xx${java.lang.Long.toBinaryString(bits)}" } ?: java.lang.Long.toBinaryString(bits)
        else -> super.toString()
    }

    // bits holds the remaining byte limit for the header block
    @Throws(EOFException::class)
    fun readHeaders(): HeaderSet {
        // Reads UTF-8 lines up to the remaining byte limit in bits, subtracting each line's
        // length, and stops at the first empty line. The colon search starts at index 1, so
        // ":path:/x" gives the name ":path" and the value "/x", while a lone leading colon is
        // stripped and the name is left blank.
        val builder = HeadersBuilder(2)
        while (true) {
            val line = (next as BufferSource).readUtf8(bits)
            bits -= line.length.toLong()
            if (line.isEmpty()) break
            val colon = line.indexOf(':', 1)
            when {
                colon != -1 -> {
                    builder.add(
                        line.substring(0, colon),
                        line.substring(colon + 1)
                    )
                }
                line[0] == ':' -> {
                    builder.add("", line.substring(1))
                }
                else -> {
                    builder.add("", line)
                }
            }
        }
        return builder.build()
    }
}
