package app.scan

import app.pdf.FileTarget
import com.github.barteksc.pdfviewer.PDFView

/** Shows the target's file in [pdfView]. */
class ScanDetector(private val pdfView: PDFView, private val target: FileTarget) {
    fun initView() {
        target.file?.let { pdfView.fromFile(it).load() }
    }
}
