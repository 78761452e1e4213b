/*
 * Checks what MyApplication sets up when Robolectric starts it from the manifest, and how
 * TokenAuthenticator behaves against a MockWebServer at the base URL's host and port. Each request
 * uses a client built the way the application builds its own. One TokenAuthenticator adds the
 * stored bearer token to requests, except PDF paths. On a 401 it posts the refresh token to the
 * refresh endpoint, saves the new pair and retries. When the refresh is refused too, it clears the
 * session and starts the login screen.
 */
package my.com.calmetor

import android.content.Intent
import app.api.TokenAuthenticator
import app.network.ServiceKey
import app.util.CommonUtils
import java.net.InetAddress
import my.com.calmetor.entity.User
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime
import session.UserHolder
import session.UserPrefs

/** The application as the manifest starts it, and the token rule it puts on the service's client. */
@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    /**
     * No application is set in the test's Config, so this is the manifest's application, created
     * before each test.
     */
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    private val server = MockWebServer()

    @Before
    fun startServer() {
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() {
        server.shutdown()
        // UserHolder is read statically, so a user saved by logIn would otherwise still be there
        // in the next test.
        UserHolder.user = null
    }

    /** The client the way MyApplication builds it: the authenticator as interceptor and authenticator. */
    private fun client(): OkHttpClient {
        val auth = TokenAuthenticator(app)
        return OkHttpClient.Builder().addInterceptor(auth).authenticator(auth).build()
    }

    /**
     * A new client per call means no connection is reused between the requests of one test.
     */
    private fun get(path: String) = client().newCall(Request.Builder().url(server.url(path)).build()).execute()

    private fun logIn() {
        // The refusal test needs a saved user as well as both tokens, because it expects the user
        // to be gone afterwards.
        UserHolder.saveUser(app, User.fromJson("""{"userId":"u1"}"""))
        UserPrefs.setToken(app, "old-access")
        UserPrefs.setRefreshToken(app, "refresh-1")
    }

    @Test
    fun startSetsUpTheApplication() {
        assertSame(app, MyApplication.instance)
        assertTrue(ServiceKey.ApiProvider.build().authenticator is TokenAuthenticator)
        assertNotNull(CommonUtils.analytics)
        // Time zones load once AndroidThreeTen is initialised.
        assertNotNull(ZonedDateTime.now())
    }

    @Test
    fun storedTokenIsSentExceptToPdfPaths() {
        UserPrefs.setToken(app, "access-1")
        server.enqueue(MockResponse())
        // There is one response for each of the two calls. The second path ends in upper-case
        // .PDF, so the PDF exclusion must ignore case.
        server.enqueue(MockResponse())
        get("/v1/accounts/me").close()
        get("/files/report.PDF").close()
        assertEquals("Bearer access-1", server.takeRequest().getHeader("Authorization"))
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun unauthorisedCallRefreshesTheTokensAndRetries() {
        logIn()
        // The queue follows the exchange: a 401 for the first try, then the refresh reply with the
        // new pair, then the retried call's 200.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"accessToken":"new-access","refreshToken":"refresh-2"}"""))
        server.enqueue(MockResponse().setBody("{}"))
        assertEquals(200, get("/v1/accounts/me").use { it.code })

        assertEquals("Bearer old-access", server.takeRequest().getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("POST /v1/accounts/token/refresh", "${refresh.method} ${refresh.path}")
        // The refresh call carries the refresh token as its bearer, not the access token.
        assertEquals("Bearer refresh-1", refresh.getHeader("Authorization"))
        assertEquals("Bearer new-access", server.takeRequest().getHeader("Authorization"))
        // The new pair is stored under the token and refresh_token preference keys.
        assertEquals("new-access", UserPrefs.getPrefs(app).getString("token", ""))
        assertEquals("refresh-2", UserPrefs.getPrefs(app).getString("refresh_token", ""))
    }

    @Test
    fun refusedRefreshEndsTheSessionAndOpensLogin() {
        logIn()
        server.enqueue(MockResponse().setResponseCode(401))
        // The second 401 answers the refresh call itself. That 401 then reaches the caller, and no
        // third request is made.
        server.enqueue(MockResponse().setResponseCode(401))
        assertEquals(401, get("/v1/accounts/me").use { it.code })

        assertEquals(2, server.requestCount)
        assertNull(UserPrefs.getUser(app))
        assertEquals("", UserPrefs.getPrefs(app).getString("token", ""))
        val login = shadowOf(app).nextStartedActivity
        assertEquals("my.com.calmetor.ui.login.LoginActivity", login.component?.className)
        // Only the CLEAR_TASK bit is compared, so other flags on the intent don't affect the
        // result.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
