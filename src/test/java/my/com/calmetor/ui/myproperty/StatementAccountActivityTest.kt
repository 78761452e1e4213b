/*
 * Saves a token in the app's preferences, then opens the statement screen with a property whose
 * statement URL holds a placeholder query value. It checks that the WebView loaded that URL with
 * the placeholder replaced by the saved token. No request goes over the network, as the shadow
 * WebView only records the URL.
 */
package my.com.calmetor.ui.myproperty

import android.content.Intent
import android.webkit.WebView
import com.google.gson.Gson
import my.com.calmetor.entity.Property
import org.junit.Assert.assertEquals
import org.junit.Test
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.UserPrefs

/** The statement of account opens the property's statement link with the saved token in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatementAccountActivityTest {
    @org.junit.Before
    fun initTimeZones() = AndroidThreeTen.init(RuntimeEnvironment.getApplication()) // as MyApplication does at start

    @Test
    fun statementLinkCarriesTheSavedToken() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the token is stored before the activity is built.
        UserPrefs.getPrefs(app).edit().putString("token", "T0K").commit()
        val property = Gson().fromJson(
            """{"salesID":"S1","statementOfAccountUrl":"https://statement.test/soa?t=accesstoken"}""",
            Property::class.java)
        val intent = Intent(app, StatementAccountActivity::class.java).putExtra("DATA", property)
        val activity = Robolectric.buildActivity(StatementAccountActivity::class.java, intent).setup().get()
        val web = activity.mBinding.webView as WebView
        // Only the accesstoken query value changes, to the saved token; scheme, host and path stay
        // as given.
        assertEquals("https://statement.test/soa?t=T0K", shadowOf(web).lastLoadedUrl)
    }
}
