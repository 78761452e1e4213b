/*
 * Ties a WebView's page loading to the buyer's guide screen's refresh indicator, which is on while
 * a page loads and off once it finishes.
 */
package web

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import my.com.calmetor.ui.buyerguide.BuyerGuideActivity

/** Shows the pull-to-refresh indicator while a page of the buyer's guide loads. */
class BuyerGuideWebViewClient(private val activity: BuyerGuideActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Each page start turns the indicator on again; only onPageFinished below turns it off.
        activity.binding.refreshLayout.isRefreshing = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.binding.refreshLayout.isRefreshing = false
    }
}
