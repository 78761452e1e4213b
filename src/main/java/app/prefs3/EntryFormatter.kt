/*
 * Renders one preference entry as an indented "name = value" line, and the companion keeps one
 * shared instance.
 */
package app.prefs3

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** Formats one preference entry as an indented `key = value` line. */
class EntryFormatter(arity: Int) : Lambda<Any>(arity), Function1<Map.Entry<PreferenceKey, Any>, Any> {

    override fun invoke(entry: Map.Entry<PreferenceKey, Any>): Any {
        val value = entry.value
        // Byte arrays are joined element by element, so bytes 1 and 2 give "1, 2".
        val s = if (value is ByteArray) value.joinToString(", ") else entry.value.toString()
        return "  ${entry.key.name} = $s"
    }

    companion object {
        val instance = EntryFormatter(1)
    }
}
