package app.pdf

import java.io.File

/** The document a PDF view is to show. */
class FileTarget {
    var file: File? = null
}
