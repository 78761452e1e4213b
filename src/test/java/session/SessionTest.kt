/*
 * Robolectric tests of the session store. A user and its access, refresh and secondary tokens are
 * saved, read back after the in-memory user is dropped, and then cleared together. A stored user
 * that is not valid JSON makes the user live data give null and wipes the stored session.
 */
package session

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import my.com.calmetor.entity.PinPass
import my.com.calmetor.entity.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * UserHolder.user is static state, so it is reset after each test to keep one test's user out
     * of the next.
     */
    @After
    fun forgetUser() {
        UserHolder.user = null
    }

    @Test
    fun userAndTokensAreStoredReadBackAndCleared() {
        UserHolder.saveUser(app, User.fromJson("""{"userId":"u1","userName":"amy@example.com"}"""))
        UserPrefs.setToken(app, "access-1")
        UserPrefs.setRefreshToken(app, "refresh-1")
        UserHolder.saveSecondaryToken(app, PinPass("pin-1", 300))

        // As after a restart: the user comes back from the stored copy
        UserHolder.user = null
        // getUser falls back to the stored copy and puts it back in UserHolder.user, as the next
        // check shows.
        assertEquals("u1", UserHolder.getUser(app)?.id)
        assertEquals("u1", UserHolder.user?.id)
        assertEquals("pin-1", UserPrefs.getSecondaryToken(app))
        // the request interceptor and the refresh read these keys
        val prefs = UserPrefs.getPrefs(app)
        assertEquals("access-1", prefs.getString("token", ""))
        assertEquals("refresh-1", prefs.getString("refresh_token", ""))

        UserPrefs.clearSession(app)
        assertNull(UserHolder.user)
        assertNull(UserPrefs.getUser(app))
        assertNull(UserPrefs.getSecondaryToken(app))
        assertFalse(prefs.contains("token") || prefs.contains("refresh_token"))
    }

    @Test
    fun unreadableStoredUserEndsTheSession() {
        // commit writes at once, so the bad user and the token are stored before the live data
        // reads them.
        UserPrefs.getPrefs(app).edit().putString("User", "{not json").putString("token", "access-1").commit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val liveData = UserPrefs.getUserLiveData(activity)
        // Runs the work queued on the main thread so that the live data has its value before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(liveData.value)
        assertFalse(UserPrefs.getPrefs(app).contains("User"))
        assertFalse(UserPrefs.getPrefs(app).contains("token"))
    }
}
