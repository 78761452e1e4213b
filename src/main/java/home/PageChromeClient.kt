package home

import android.webkit.WebChromeClient
import android.webkit.WebView
import my.com.calmetor.ui.myproperty.StatementAccountActivity

/** Reports a web page's loading progress to its screen's progress bar (kind 2: the statement of account). */
class PageChromeClient(private val kind: Int, private val target: Any) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        when (kind) {
            2 -> (target as StatementAccountActivity).mBinding.progressBar.progress = newProgress.toFloat()
        }
    }
}
