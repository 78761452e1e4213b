/*
 * Starts SplashScreenActivity under Robolectric and advances the main looper five seconds before
 * reading which activity it started next. With no stored user that is login, and with one it is
 * home. When home is built from that intent, a deeplink extra leads on to the property detail.
 * Remote config defaults are set between create and start to bring up the update dialog, and while
 * it shows no activity is started. The user saved by UserPrefs is cleared through UserHolder after
 * each test, after pending main-looper work has run.
 */
package my.com.calmetor.ui

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit
import my.com.calmetor.entity.User
import my.com.calmetor.ui.home.HomeActivity
import my.com.calmetor.ui.login.LoginActivity
import my.com.calmetor.ui.property.PropertyDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import session.UserHolder
import session.UserPrefs

/** The launcher: the splash screen checks for an update, then opens the login screen when no user is stored. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun forgetUser() {
        // Runs pending main-looper work before the user and its live data are cleared, so the next
        // test starts with neither.
        ShadowLooper.idleMainLooper()
        UserHolder.user = null
        UserHolder.liveData.value = null
    }

    @Test
    fun splashOpensLoginWithoutAStoredUser() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The splash moves on only once main-looper time passes, so five seconds of it are run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // The login screen is built from the splash's own intent and must still be open after
        // setup.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertFalse(login.isFinishing)
    }

    @Test
    fun splashOpensHomeForAStoredUser() {
        UserPrefs.setUser(RuntimeEnvironment.getApplication(), User(id = "u1"))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // With a stored user, the splash finishes itself once home is started.
        assertTrue(splash.isFinishing)
    }

    /** A tapped notification's link (the launcher's "deeplink" extra) reaches home, which opens that property. */
    @Test
    fun notificationLinkOpensThePropertyThroughHome() {
        UserPrefs.setUser(RuntimeEnvironment.getApplication(), User(id = "u1"))
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
            .putExtra("deeplink", "https://app.listings.example/?type=propertydetail&id=P-1001")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // Home is built from the exact intent the splash sent, so the link reaches home only if
        // the splash passes the deeplink along.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Intents without a component are skipped until the first explicit one. The sequence ends
        // at the first null, so first fails if no explicit intent follows.
        val detail = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }
        assertEquals(PropertyDetailActivity::class.java.name, detail.component?.className)
        // The detail screen gets its property as JSON in the json extra, which must include the id
        // from the link.
        assertTrue(detail.getStringExtra("json")!!.contains("P-1001"))
    }

    /** A newer app_version in the remote config shows the update dialog; its OK opens the store link. */
    @Test
    fun newerVersionShowsTheUpdateDialog() {
        // Only create runs before the defaults are set. The update check must therefore read
        // remote config after onCreate, in start, resume or later.
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).create()
        val defaults = mapOf("app_version" to "1.0.40", "update_message" to "Update now", "url" to "https://example.com/app")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults)
        val splash = controller.start().resume().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Update now", shadowOf(dialog.findViewById<android.widget.TextView>(android.R.id.message)).innerText())
        // While the dialog shows, the splash has started nothing, so the update check holds back
        // the move to login or home.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // OK opens the url value as a VIEW intent.
        assertEquals("https://example.com/app", store.dataString)
    }

    /** A forced update can't be dismissed, and its OK closes the app after opening the store link. */
    @Test
    fun forcedUpdateClosesTheAppOnOk() {
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).create()
        // force_update is given as the string "true". The dialog then shows force_update_message
        // rather than update_message.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_version" to "2.0.0", "force_update" to "true", "force_update_message" to "Must update"))
        val splash = controller.start().resume().get()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The forced dialog is not cancelable, so back or an outside tap can't dismiss it.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals("Must update", shadowOf(dialog.findViewById<android.widget.TextView>(android.R.id.message)).innerText())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Closing the app shows up as the splash finishing after OK.
        assertTrue(splash.isFinishing)
    }
}
