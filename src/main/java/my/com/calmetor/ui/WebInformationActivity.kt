/*
 * Shows web content in a WebView from one of three sources: a direct URL, inline HTML markup, or a
 * typed page requested through SearchViewModel. The companion start methods pack the choice into
 * intent extras, and onCreate reads them back in priority order: URL first, then markup, then
 * type. For a type, SURVEY sends the sales id to statusInput and every other type is sent to
 * queryInput. The view model's searchResults and statusMessage are observed by ResourceObserver
 * instances. If none of the three sources is present, the activity finishes at once, and each
 * onResume logs a screen-view event.
 */
package my.com.calmetor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.survey2.send
import app.survey2.tvTitle
import androidx.databinding.DataBindingUtil
import browser.HomeWebChromeClient
import com.google.firebase.analytics.FirebaseAnalytics
import app.cache.InformationType as SettingType
import app.survey2.ResendBaseActivity
import app.survey2.ResourceObserver
import app.survey2.SearchViewModel
import app.databinding2.ProgressWebBinding
import kotlin.jvm.JvmStatic
import my.com.calmetor.R
import my.com.calmetor.utils.StartActivity
import session.UserHolder
import app.util.CommonUtils
import app.util3.ViewUtils

class WebInformationActivity : ResendBaseActivity() {

    companion object : StartActivity {

        /**
         * Opens a page by type. salesId and projectName may be null, and onCreate then reads null
         * back; the type is read with getSerializableExtra, so it travels as a Serializable extra.
         */
        @JvmStatic
        fun start(context: Context, htmlType: SettingType, salesId: String? = null, projectName: String? = null) {
            val intent = Intent(context, WebInformationActivity::class.java)
            intent.putExtra("data_type", htmlType)
            intent.putExtra("sales_id", salesId)
            intent.putExtra("project_name", projectName)
            context.startActivity(intent)
        }

        /**
         * Opens a URL or inline markup. If both are given, onCreate loads the URL and ignores the
         * markup. If neither is given and no type is passed, the activity finishes.
         */
        fun start(context: Context,
                  url: String? = null,
                  html: String? = null,
                  title: String? = null,
        ) {

            val intent = Intent(context, WebInformationActivity::class.java)
            intent.putExtra("data_url", url)
            intent.putExtra("data_html", html)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        /** A page by type under the names the home screen's deep link passes (a sale's survey). */
        fun start(context: Context, type: SettingType, headerTitle: String?) =
            start(context, htmlType = type, salesId = headerTitle)

        /** Inline markup under the names an event's terms link passes. */
        fun start(context: Context, content: String?, title: String?) =
            start(context, url = null, html = content, title = title)

    }

    lateinit var mBinding: ProgressWebBinding
    lateinit var mViewModel: SearchViewModel

    /**
     * These three fields are filled from the intent extras in onCreate; settingType is also
     * overwritten by typeObserver.
     */
    var dataUrl: String? = null
    var dataHtml: String?= null
    var settingType: SettingType? = null

    /**
     * Always hides the title, and loads only a non-null URL; a null emission just hides the title.
     */
    private val urlObserver = Observer<String?> {
        ViewUtils.hide(mBinding.tvTitle)
        it?.let { newUrl ->
            mBinding.webView.loadUrl(newUrl)
        }
    }

    /**
     * Records the type, then either loads content directly (HTML, SURVEY) or forwards the type to
     * the view model. Null and unlisted types only hide the title.
     */
    private val typeObserver = Observer<SettingType?> {
        ViewUtils.hide(mBinding.tvTitle)
        settingType = it
        when (settingType) {
            SettingType.HTML -> {
                // A blank URL extra (for example "  ") falls through to the markup extra.
                if (!this.intent.getStringExtra("data_url").isNullOrBlank()) {
                    mBinding.webView.loadUrl(intent.getStringExtra("data_url")!!)
                } else {
                    // The markup is turned into bytes and Base64-encoded, so characters such as
                    // '#' or '%' reach the WebView as page text rather than URL syntax.
                    mBinding.webView.loadData(
                        Base64.encodeToString(intent.getStringExtra("data_html")!!.toByteArray(), Base64.NO_PADDING),
                        "text/html",
                        "base64"
                    )
                }

                ViewUtils.hide(mBinding.tvTitle)
            }
            SettingType.FB -> mViewModel.queryInput.send(SettingType.FB)
            SettingType.BUC -> mViewModel.queryInput.send(SettingType.BUC)
            SettingType.OSC -> mViewModel.queryInput.send(SettingType.OSC)
            SettingType.CALCULATOR -> mViewModel.queryInput.send(SettingType.CALCULATOR)
            SettingType.SURVEY -> {
                mBinding.webView.loadUrl(it.toString())
                ViewUtils.hide(mBinding.tvTitle)
            }
            null -> {}
            else -> {}
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_information)
        mViewModel = ViewModelProvider(this)[SearchViewModel::class.java]

        dataUrl = intent?.getStringExtra("data_url")
        dataHtml = intent?.getStringExtra("data_html")

        val salesId = intent?.getStringExtra("sales_id")
        // hasExtra is checked first, so the cast runs only when a type was actually passed;
        // otherwise settingType stays null.
        settingType = if (intent?.hasExtra("data_type") == true) { intent?.getSerializableExtra("data_type") as SettingType } else { null }

        appBar()?.setHomeAsUpEnabled(true)
        appBar()?.applyHomeDisplay()
        appBar()?.setHomeIndicator(R.drawable.ic_back)

        // JavaScript, DOM storage, script-opened windows, and file and content access are all
        // allowed for every page this activity loads.
        mBinding.webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
            allowFileAccess = true
            loadWithOverviewMode = true
        }

        // This static call applies to every WebView in the app process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)

        mBinding.webView.webChromeClient = HomeWebChromeClient(3, this)

        // Both observers are tied to this activity's lifecycle, so they receive updates only while
        // it is active.
        mViewModel.searchResults.observe(this, ResourceObserver(this, 0))
        mViewModel.statusMessage.observe(this, ResourceObserver(this, 1))

        // Empty counts as absent. With url "" and html "<p>x</p>", the markup branch runs.
        if (!dataUrl.isNullOrEmpty()) {
            mBinding.webView.loadUrl(dataUrl!!)

            ViewUtils.hide(mBinding.tvTitle)
        } else {
            if (!dataHtml.isNullOrEmpty()) {

                mBinding.webView.loadData(
                    Base64.encodeToString(dataHtml!!.toByteArray(), Base64.NO_PADDING),
                    "text/html",
                    "base64"
                )
                ViewUtils.hide(mBinding.tvTitle)
            } else {

                if (settingType != null) {
                    // The title view is shown only on the type path, where content arrives later
                    // through the view model.
                    ViewUtils.show(mBinding.tvTitle)
                    if (settingType != SettingType.SURVEY) {
                        mViewModel.queryInput.send(settingType!!)
                    } else{
                        // SURVEY sends the sales id to the view model instead of the type.
                        mViewModel.statusInput.send(salesId!!)
                    }
                } else {
                    // With nothing to show, the activity closes, and return skips setting the
                    // title.
                    finish()
                    return
                }
            }
        }
        // The title comes only from the "title" extra, so it is null for the start-by-type
        // callers.
        mBinding.titleView.text = intent.getStringExtra("title")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the activity, and the event is still passed to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // project_name and user_id may be null, for example when the activity was started by URL
        // or when no user is held.
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to this::class.java.simpleName,
            "property_name" to intent.getStringExtra("project_name"),
            "user_id" to UserHolder.user?.id
        )


        // If analytics is null, no event is logged.
        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
