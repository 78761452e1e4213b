/*
 * Keys compare, hash and print by name alone, so equal names match.
 */
package app.prefs3

class PreferenceKey(val name: String) {

    override fun equals(other: Any?): Boolean = other is PreferenceKey && name == other.name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
