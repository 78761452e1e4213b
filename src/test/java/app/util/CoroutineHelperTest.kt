/*
 * Sends FetchRecordByTime(7L) through CoroutineHelper.execute to a MockWebServer bound to the host
 * and port of BuildConfig.BASE_URL, so the app's own service reaches it unchanged. Each test
 * checks how one kind of outcome is wrapped. A 2xx gives SUCCESS holding the Retrofit Response. A
 * 4xx with a JSON body gives ERROR with the body's message and a MyException with its code. A 500
 * with no body gives a MyException whose code is the status. A dropped connection gives ERROR
 * holding the IOException.
 */
package app.util

import android.app.Application
import app.cache.ResourceStatus
import app.remote.FetchRecordByTime
import java.io.IOException
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import my.com.calmetor.BuildConfig
import my.com.calmetor.entity.MyException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** A call object run through the app's one service against a server at BuildConfig.BASE_URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoroutineHelperTest {

    /**
     * JUnit makes a new instance for every test, so each test gets its own server and queue.
     */
    private val server = MockWebServer()

    @Before
    fun startServer() {
        val url = BuildConfig.BASE_URL.toHttpUrl()
        // The server binds to the host and port taken from the base URL, so the configured host
        // must resolve to a local address.
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * runBlocking runs the suspending execute on the test thread and returns its Resource.
     */
    private fun markRead() = runBlocking { CoroutineHelper.execute(FetchRecordByTime(7L)) }

    @Test
    fun successHoldsTheResponse() {
        server.enqueue(MockResponse().setBody("true"))
        val resource = markRead()
        assertEquals(ResourceStatus.SUCCESS, resource.status)
        assertEquals(true, (resource.data as Response<*>).body())
        // The id 7 is sent as the id query parameter of the read endpoint.
        assertEquals("/v1/notifications/read?id=7", server.takeRequest().path)
    }

    @Test
    fun serverErrorCarriesTheErrorBody() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"TE1","message":"Token expired"}"""))
        val resource = markRead()
        assertEquals(ResourceStatus.ERROR, resource.status)
        assertEquals("Token expired", resource.message)
        assertEquals("TE1", (resource.data as MyException).error.code)
    }

    @Test
    fun unreadableServerErrorCarriesTheStatus() {
        server.enqueue(MockResponse().setResponseCode(500))
        val resource = markRead()
        assertEquals(ResourceStatus.ERROR, resource.status)
        assertEquals("500", (resource.data as MyException).error.code)
    }

    @Test
    fun ioFailureGivesAnError() {
        // DISCONNECT_AT_START closes the socket before any reply, which OkHttp surfaces as an
        // IOException.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val resource = markRead()
        assertEquals(ResourceStatus.ERROR, resource.status)
        assertTrue(resource.data is IOException)
    }
}
