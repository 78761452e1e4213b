/*
 * Shows a fixed buyer's-guide page in a WebView wrapped in a pull-to-refresh layout. Pulling down
 * reloads the current page. Both the back key and the toolbar home button step back through the
 * WebView's history before leaving the activity.
 */
package my.com.calmetor.ui.buyerguide

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.survey2.ResendBaseActivity
import app.databinding2.RefreshableWebBindingBase
import my.com.calmetor.R
import my.com.calmetor.utils.StartActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import web.BuyerGuideWebViewClient

class BuyerGuideActivity : ResendBaseActivity(), RefreshListener {

    /**
     * Declares no members of its own; it exists so the class's companion implements StartActivity.
     */
    companion object : StartActivity {

    }

    lateinit var binding: RefreshableWebBindingBase

    /**
     * Reloads whatever page is current, which may no longer be the first page after the user has
     * followed links.
     */
    override fun onRefresh() {
        binding.webView.reload()
    }

    /**
     * WebView history is consumed first; the activity closes only when there is no earlier page.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_buyer_guide)

        appBar()?.setHomeAsUpEnabled(true)
        appBar()?.setHomeIndicator(R.drawable.ic_back)

        binding.webView.apply {
            settings.javaScriptEnabled = true
        }

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setColorSchemeResources(R.color.dark_orange)
        binding.webView.webViewClient = BuyerGuideWebViewClient(this)
        binding.webView.loadUrl("https://webhost.example/buyerguide.html")
        // The spinner starts hidden, and onRefresh itself never clears it.
        binding.refreshLayout.isRefreshing = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home is routed through onBackPressed, so it walks page history just like the back
            // key.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
