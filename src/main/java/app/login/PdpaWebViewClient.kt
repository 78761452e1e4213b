/*
 * Intercepts links from the PDPA web view. A URL containing "PDF" (case-sensitive) starts
 * TnCViewerActivity, and any other URL, null included, opens the tac string in a custom tab.
 */
package app.login

import android.webkit.WebView
import android.webkit.WebViewClient
import app.cache.AppConstants
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.ui.profile.TnCViewerActivity

internal class PdpaWebViewClient(private val fragment: PdpaDialogFragment) :
    WebViewClient() {
    override fun onLoadResource(view: WebView?, url: String?) {}
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val f = fragment
        if (url != null && url.contains("PDF")) {
            TnCViewerActivity.start(
                f.requireActivity()
            )
        } else
            AppConstants.logger.run {
                ViewUtils.openCustomTab(f.requireActivity(), f.getString(R.string.tac))
            }
        // Returning true keeps the web view from loading the URL itself.
        return true
    }
}
