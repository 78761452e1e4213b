// Stand-in for the PDF viewer's error callback (com.github.barteksc:android-pdf-viewer, not served).
package com.github.barteksc.pdfviewer.listener

fun interface OnErrorListener {
    fun onError(t: Throwable)
}
