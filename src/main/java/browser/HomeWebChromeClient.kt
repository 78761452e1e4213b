package browser

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.survey2.progress
import app.util3.ViewUtils
import my.com.calmetor.ui.WebInformationActivity

/**
 * The information screen's web client: the progress bar follows the page's loading and is hidden
 * once the page is in. [kind] numbers the screen that uses it (3, the information screen).
 */
class HomeWebChromeClient(private val kind: Int, private val activity: WebInformationActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val bar = activity.mBinding.progress
        if (newProgress >= 100) {
            ViewUtils.hide(bar)
        } else {
            ViewUtils.show(bar)
            bar.progress = newProgress
        }
    }
}
