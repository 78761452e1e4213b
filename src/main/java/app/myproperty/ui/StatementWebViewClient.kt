/*
 * Shows the statement screen's progress bar while a page loads and hides it once loading finishes,
 * by toggling its visibility from the WebView page callbacks.
 */
package app.myproperty.ui

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import my.com.calmetor.ui.myproperty.StatementAccountActivity

class StatementWebViewClient(private val activity: StatementAccountActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.mBinding.progressBar.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.mBinding.progressBar.visibility = View.VISIBLE
    }
}
