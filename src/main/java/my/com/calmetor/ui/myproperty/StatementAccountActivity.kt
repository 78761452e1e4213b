/*
 * Shows a property's statement of account in a WebView. JavaScript and DOM storage are enabled,
 * and PageChromeClient and StatementWebViewClient are attached. The URL comes from the Property's
 * getStatementLinkUrl, built with the token stored in UserPrefs. Nothing loads when the intent has
 * no property or that method returns null. Each resume logs a screen_view event.
 */
package my.com.calmetor.ui.myproperty

import app.util.CommonUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.survey2.ResendBaseActivity
import app.databinding2.WebContentBaseBinding
import home.PageChromeClient
import my.com.calmetor.R
import my.com.calmetor.entity.Property
import session.UserHolder
import session.UserPrefs
import app.myproperty.ui.StatementWebViewClient
import app.peldezo.MultiClickListener

class StatementAccountActivity : ResendBaseActivity() {
    lateinit var mBinding: WebContentBaseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_statement_account)
        mBinding.imageView.setOnClickListener(MultiClickListener(19, this))

        // Configure the statement web view
        val settings = mBinding.webView.settings.apply {
            @SuppressLint("SetJavaScriptEnabled")
            setJavaScriptEnabled(true)
            domStorageEnabled = true
        }
        mBinding.webView.webChromeClient = PageChromeClient(2, this)
        mBinding.webView.webViewClient = StatementWebViewClient(this)

        // Set Up Statement Account Web View
        val property = intent.getParcelableExtra<Property>("DATA")
        val user = UserHolder.user
        // A stored token that is absent falls back to the given default, so the read does not fail
        // on a first run.
        val token = UserPrefs.getPrefs(this).getString("token", "")!!
        // This call is static, so it turns off remote debugging for every WebView in the app
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)
        if (property != null) {
            val url = property.getStatementLinkUrl(token)
            if (url != null) {
                mBinding.webView.loadUrl(url)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        val event = bundleOf("screen_name" to "StatementAccountActivity")
        // The property is read again here because onCreate keeps it in a local variable. With no
        // extra, property_name is logged as null.
        val property = intent.getParcelableExtra<Property>("DATA")
        event.putString("property_name", property?.projectName)
        val user = UserHolder.user
        event.putString("user_id", user?.id)
        CommonUtils.analytics?.logEvent("screen_view", event)
    }
}
