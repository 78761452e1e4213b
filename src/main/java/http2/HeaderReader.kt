package http2

import D7.h_2
import D7.k
import D7.t_2
import huffman.Node
import java.io.EOFException
import java.io.IOException

/**
 * Decodes HPACK header blocks. It reads prefixed integers and literal or Huffman strings, and
 * keeps the dynamic table within maxDynamicTableByteCount bytes.
 */
class HeaderReader(source: Source) {
  val source: t_2 = n3.b_2.a(source)

  val entries = ArrayList<Header>()
  var headerCount = 0
  var dynamicTableByteCount = 0
  var maxDynamicTableByteCount = 4096

  /** Array of headers; newer headers are stored at lower indices, older ones towards the end. */
  var dynamicTable = arrayOfNulls<Header>(8)

  /** Index of the next free slot. The array is filled from the end downwards. */
  var nextHeaderIndex = dynamicTable.size - 1


  /**
   * Remove `bytesToRecover` bytes of headers.
   *
   * @param bytesToRecover the maximum bytes of headers which will be recovered.
   * @return the count of entries removed.
   */
  fun evictEntries(bytesToRecover: Int): Int {
    var remaining = bytesToRecover
    var entriesEvicted = 0

    if (remaining > 0) {
      // determine how many headers need to be evicted.
      for (j in dynamicTable.size - 1 downTo nextHeaderIndex) {
        if (remaining <= 0) break
        val toEvict = dynamicTable[j]!!.hpackSize
        remaining -= toEvict
        dynamicTableByteCount -= toEvict
        headerCount--
        entriesEvicted++
      }
      // Shifts the headerCount surviving newer entries toward the end by entriesEvicted slots, so
      // the oldest again sits at the last index.
      System.arraycopy(
              dynamicTable,
              nextHeaderIndex + 1,
              dynamicTable,
              nextHeaderIndex + 1 + entriesEvicted,
              headerCount
      )
      nextHeaderIndex += entriesEvicted
    }
    return entriesEvicted
  }

  @Throws(EOFException::class)
  fun readByteString(): k {
    val firstByte = source.readByte().toInt() and 0xff
    val huffmanDecode = firstByte and 0x80 == 0x80 // 1NNNNNNN
    val length = readInt(firstByte, PREFIX_7_BITS).toLong()

    if (!huffmanDecode) {
      return this.source.e(length)
    }

    val decodedOut = h_2()
    var accumulator = 0
    var accumulatorBitCount = 0
    var node = Huffman.ROOT
    for (i in 0L until length) {
      val byteBits = this.source.readByte().toInt() and 0xff
      // Only the low accumulatorBitCount bits are used, and that count stays under 16, so bits
      // shifted out of the Int do not matter.
      accumulator = (accumulator shl 8) or byteBits
      accumulatorBitCount += 8
      while (accumulatorBitCount >= 8) {
        val childNodeIndex = (accumulator ushr (accumulatorBitCount - 8)) and 0xff
        node = (node.children as Array<Node?>)[childNodeIndex]!!

        if (node.children == null) {
          // We found a leaf. Emit the value and reset back to the root.
          decodedOut.J(node.symbol)
          // A leaf code can be shorter than 8 bits, so only its length is consumed and the rest is
          // kept for the next symbol.
          accumulatorBitCount -= node.terminalBitCount
          node = Huffman.ROOT
        } else {
          // Decrement accumulatorBitCount to signify that one byte has been processed
          accumulatorBitCount -= 8
        }
      }
    }

    // The trailing bits are padding. A symbol is emitted only if its whole code fits in the
    // remaining bits.
    while (accumulatorBitCount > 0) {
      val childNodeIndex = (accumulator shl 8 - accumulatorBitCount) and 0xff
      node = (node.children as Array<Node?>)[childNodeIndex]!!

      if (node.children != null || node.terminalBitCount > accumulatorBitCount) {
        break
      }

      decodedOut.J(node.symbol)
      accumulatorBitCount -= node.terminalBitCount
      node = Huffman.ROOT
    }
    return decodedOut.e(decodedOut.b)
  }

  @Throws(IOException::class)
  fun getHeaderName(index: Int): k {
    return if (index in 0..HeaderTable.STATIC_HEADER_TABLE.size- 1) {
      HeaderTable.STATIC_HEADER_TABLE[index].name
    } else {
      // Dynamic indices start right after the static table. An index equal to the static table
      // size maps to the newest entry at nextHeaderIndex + 1.
      val dynamicTableIndex = nextHeaderIndex + 1 + (index - HeaderTable.STATIC_HEADER_TABLE.size)
      if (dynamicTableIndex in dynamicTable.indices) {
        dynamicTable[dynamicTableIndex]!!.name
      } else {
        throw IOException("Header index too large ${index + 1}")
      }
    }
  }

  @Throws(EOFException::class)
  fun readInt(firstByte: Int, prefixMask: Int): Int {
    val prefix = firstByte and prefixMask
    if (prefix < prefixMask) {
      return prefix // This was a single byte value.
    }

    // This is a multibyte value. Read 7 bits at a time.
    var result = prefixMask.toLong()
    var shift = 0
    while (true) {
      if (shift >= 32) {
        throw IOException("HPACK integer too large")
      }
      val b = source.readByte().toInt() and 0xff
      if (b and 0x80 != 0) { // Equivalent to (b >= 128) since b is in [0..255].
        result += (b and 0x7f).toLong() shl shift
        shift += 7
      } else {
        result += b.toLong() shl shift // Last byte.
        if (result > Int.MAX_VALUE) {
          throw IOException("HPACK integer too large")
        }
        break
      }
      if (result > Int.MAX_VALUE) {
        throw IOException("HPACK integer too large")
      }
    }
    return result.toInt()
  }

  fun insertEntry(entry: Header) {
    entries.add(entry)
    val delta = entry.hpackSize

    // Clear the table if the new entry size is larger than the target size.
    // Header Table is now empty.
    if (delta > maxDynamicTableByteCount) {
      dynamicTable.fill(null)
      nextHeaderIndex = dynamicTable.size - 1
      headerCount = 0
      dynamicTableByteCount = 0
      return
    }

    // Evict headers from the Dynamic Table to make room for the entry.
    val bytesToRecover = dynamicTableByteCount + delta - maxDynamicTableByteCount
    evictEntries(bytesToRecover)

    // Eviction runs first so that freed slots are reused. The array grows only when it is full,
    // which means nextHeaderIndex is -1.
    if (headerCount + 1 > dynamicTable.size) { // Need to grow the dynamic table.
      val doubled = arrayOfNulls<Header>(dynamicTable.size * 2)
      // Old entries move to the upper half, so the oldest stays at the end. For example, 8 slots
      // become 16, the entries fill 8..15, and the next free slot is 7.
      System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
      nextHeaderIndex = dynamicTable.size - 1
      dynamicTable = doubled
    }
    dynamicTable[nextHeaderIndex--] = entry
    headerCount++
    dynamicTableByteCount += delta
  }

  companion object {
    private const val PREFIX_7_BITS = 0x7f
  }
}
