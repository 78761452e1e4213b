package my.com.calmetor.ui.show

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.ui.show.checkBox
import app.ui.show.ticketCount1
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.entity.Event
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A show: register for tickets, then the registered ticket's details. */
@RunWith(RobolectricTestRunner::class)
class ShowTest {

    private val server = MockWebServer()
    private val posted = mutableListOf<String>()

    @Before
    fun startServer() {
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/events/show/register" -> {
                    posted.add(request.body.readUtf8())
                    MockResponse().setBody("""{"registrationId":"R1","showId":3}""")
                }
                "/v1/events/show/register/R1" -> MockResponse().setBody("""{"id":9,"qrCodeUrl":"","venue":"Hall"}""")
                else -> MockResponse().setBody("true")
            }
        }
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() = server.shutdown()

    private fun idleUntil(check: () -> Boolean) {
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun registerPostsTheTicketsAndOpensTheTicket() {
        val event = Event.fromJson("""{"id":"3","venue":"Hall","maxTicketEligibility":4,"allowTicketNoSelection":true,
            "showTimes":[{"id":5,"createdDateTime":"","dateTimeAvailable":"2026-01-10T02:00:00Z","isDeleted":false,
            "modifiedDateTime":"","showId":"3","ticketAllocation":10}]}""")
        val activity = Robolectric.buildActivity(RegisterShowEventActivity::class.java, Intent().putExtra("event", event)).setup().get()
        activity.mBinding.ticketCount1.setValue(2)
        activity.mBinding.checkBox.isChecked = true
        activity.mBinding.btnSubmit.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(posted.single(), posted.single().contains("\"ShowTimeId\":\"5\"") && posted.single().contains("\"NoPaxAdult\":2"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ShowDetailsActivity::class.java.name, next.component?.className)

        val details = Robolectric.buildActivity(ShowDetailsActivity::class.java, next).setup().get()
        idleUntil { details.show != null }
        assertEquals(9L, details.show?.id)
    }
}
