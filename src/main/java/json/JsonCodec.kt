/*
 * Encodes values to JSON text and decodes them back, with a shared default instance in the
 * companion object. Encoding borrows a char array from the synchronized CharBuffers pool and
 * passes it to JsonChars.write. The result holder is recycled in a finally block. Decoding runs a
 * StreamDecoder over a JsonReader, then scans past trailing whitespace and fails unless only the
 * end of input remains.
 */
package json

import app.chip.selection.ChipSelectionController
import app.prefs3.TypedDelegate
import app.util2.TypedItem
import app.widget.StreamDecoder
import modules.DefaultModules
import parsing.CharBuffers
import parsing.JsonChars
import parsing.JsonReader
import parsing.WriteMode
import registry.ComponentRegistry
import serialization.DeferredValue

public class JsonCodec {
    public val config: ChipSelectionController = ChipSelectionController(1)
    public val serializersModule: ComponentRegistry = DefaultModules.module
    public val typedDelegate: TypedDelegate = TypedDelegate(5)

    @Suppress("UNCHECKED_CAST")
    public fun encodeToString(serializer: DeferredValue, value: Any?): String {
        val result = TypedItem(7)
        // Reuse a pooled char buffer if one is available
        val pool = CharBuffers.pool
        // The pool is locked while a buffer is taken, so totalChars drops by that buffer's size in
        // the same step. For example, taking a 128-char buffer lowers it by 128.
        val buffer = synchronized(pool) {
            val taken = (pool.buffers as ArrayDeque<CharArray>).removeLastOrNull()
            if (taken != null) {
                pool.totalChars -= taken.size
            }
            taken
        }
        // If the pool is empty, a fresh 128-char array is used instead.
        result.value = buffer ?: CharArray(128)
        try {
            JsonChars.write(this, result, serializer, value)
            return result.toString()
        } finally {
            // This runs even when write throws, so the holder is recycled on every path.
            result.recycle()
        }
    }

    public fun decodeFromString(deserializer: DeferredValue, string: String): Any? {
        val lexer = JsonReader(string)
        val input = StreamDecoder(this, WriteMode.OBJ, lexer, deserializer.descriptor).decodeSerializableValue(deserializer)
        // Skip trailing whitespace; anything other than the end of input is an error
        var position = lexer.position
        var tokenClass: Byte
        while (true) {
            tokenClass = 10 // end-of-input token class
            val source = lexer.source
            // A position of -1 or one past the end counts as end of input, and the lexer is parked
            // at source.length.
            if (position == -1 || position >= source.length) {
                lexer.position = source.length
                break
            }
            val next = position + 1
            val ch = source[position]
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                lexer.position = next
                tokenClass = JsonChars.tokenClassOf(ch)
                break
            }
            position = next
        }
        if (tokenClass.toInt() != 10) {
            // lexer.position was set one past the offending character, so position - 1 picks out
            // that character for the message.
            lexer.fail("Expected EOF after parsing, but had ${lexer.source[lexer.position - 1]} instead")
        }
        return input
    }

    public companion object {
        @JvmField
        public val Default: JsonCodec = JsonCodec()
    }
}
