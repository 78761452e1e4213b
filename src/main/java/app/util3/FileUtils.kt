package app.util3

import java.io.File
import java.io.IOException

/**
 * Whole-file text reads and writes for the cache files.
 */
object FileUtils {
    /**
     * The file's text, or null when there is no such file yet.
     */
    @Throws(IOException::class)
    fun readFromFile(file: File): String? = if (file.exists()) file.readText() else null

    @Throws(IOException::class)
    fun writeToFile(file: File, text: String) = file.writeText(text)
}
