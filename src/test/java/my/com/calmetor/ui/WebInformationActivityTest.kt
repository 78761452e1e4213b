/*
 * Opens WebInformationActivity with each of its three intent extras and reads what its WebView
 * loaded through Robolectric's shadow. Markup from data_html is loaded as base64 data under the
 * title extra. A data_url link is loaded as given. A data_type makes the screen ask the setting
 * endpoint for that type and load the settingUrl it returns.
 */
package my.com.calmetor.ui

import android.content.Intent
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import app.cache.InformationType
import my.com.calmetor.ui.login.TestServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The information web page: given markup or link, or a setting page fetched by type. */
@RunWith(RobolectricTestRunner::class)
class WebInformationActivityTest {
    @get:Rule
    val server = TestServer()

    private fun open(intent: Intent) = Robolectric.buildActivity(WebInformationActivity::class.java, intent).setup().get()

    private fun intent(vararg extras: Pair<String, java.io.Serializable?>) =
        Intent(RuntimeEnvironment.getApplication(), WebInformationActivity::class.java).apply {
            // Enum constants are Serializable, so an InformationType fits the same pair type as
            // the string extras.
            extras.forEach { (key, value) -> putExtra(key, value) }
        }

    @Test
    fun showsTheGivenMarkupWithItsTitle() {
        val activity = open(intent("data_html" to "<p>Terms #1</p>", "title" to "Terms"))
        val page = shadowOf(activity.mBinding.webView).lastLoadData
        // The page is handed to the WebView base64-encoded, so it is decoded before comparing. The
        // # in the markup must survive unchanged.
        assertEquals("<p>Terms #1</p>", String(Base64.decode(page.data, Base64.DEFAULT)))
        assertEquals("base64", page.encoding)
        assertEquals("Terms", activity.mBinding.titleView.text.toString())
    }

    @Test
    fun showsTheGivenLink() {
        val activity = open(intent("data_url" to "https://example.com/faq"))
        assertEquals("https://example.com/faq", shadowOf(activity.mBinding.webView).lastLoadedUrl)
    }

    @Test
    fun settingPageIsFetchedByType() {
        server.answer("/v1/information/setting", """{"settingName":"FAQ","settingUrl":"https://example.com/faq.html"}""")
        val activity = open(intent("data_type" to InformationType.FREQUENTLY_ASKED_QUESTIONS))
        // The page URL is set only after the setting call answers, so the test waits until the
        // WebView has one.
        server.waitFor { shadowOf(activity.mBinding.webView).lastLoadedUrl != null }
        val request = server.request("/v1/information/setting")!!
        // The type is sent as the string form of its value in the settingType query parameter.
        assertEquals("${InformationType.FREQUENTLY_ASKED_QUESTIONS.value}", request.requestUrl!!.queryParameter("settingType"))
        assertEquals("https://example.com/faq.html", shadowOf(activity.mBinding.webView).lastLoadedUrl)
    }
}
