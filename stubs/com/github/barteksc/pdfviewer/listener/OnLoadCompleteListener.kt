// Stand-in for the PDF viewer's load callback (com.github.barteksc:android-pdf-viewer, not served).
package com.github.barteksc.pdfviewer.listener

fun interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}
