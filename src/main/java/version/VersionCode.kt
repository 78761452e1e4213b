package version

/**
 * A dotted version name such as "1.0.32", compared part by part as numbers; a missing or
 * non-numeric part counts as 0, so "1.0" equals "1.0.0".
 */
class VersionCode(version: String?) {
    private val parts: List<Int> = version.orEmpty().trim().split('.').map { it.trim().toIntOrNull() ?: 0 }

    /** Below zero when this version is older than [other], zero when equal, above when newer. */
    fun compareWith(other: VersionCode): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val diff = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
}
