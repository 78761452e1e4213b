package app.pdf

import android.view.View
import app.util3.ViewUtils
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import my.com.calmetor.ui.pdf.PdfViewerActivity

/** Hides the viewer's loading frame once the PDF is drawn; tells the user when it can't be. */
class PdfLoadListener(private val activity: PdfViewerActivity) : OnLoadCompleteListener, OnErrorListener {
    override fun loadComplete(nbPages: Int) {
        activity.binding.progressBar.visibility = View.GONE
    }

    override fun onError(t: Throwable) {
        activity.binding.progressBar.visibility = View.GONE
        ViewUtils.showSnackbar(activity.binding.pdfView, t.message ?: t.toString())
    }
}
