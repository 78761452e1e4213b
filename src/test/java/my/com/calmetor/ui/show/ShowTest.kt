/*
 * Runs the show registration form and the ticket details screen against a MockWebServer bound to
 * the app's base URL. A dispatcher answers by path: the register POST records its body in posted
 * and returns a registration id, the detail path for that id returns the ticket, and every other
 * path gets true. openForm builds the form from an Event parsed from JSON. submitShowing presses
 * submit and yields text compared with the form's error strings. idleUntil polls the main looper
 * while replies arrive on network threads.
 */
package my.com.calmetor.ui.show

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import my.com.calmetor.ui.pressForSnackbar
import my.com.calmetor.R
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

    /**
     * Bound to the base URL's host and port in startServer, so the app's client reaches it
     * unchanged.
     */
    private val server = MockWebServer()
    /**
     * Holds only register POST bodies, so an empty list proves no registration was sent.
     */
    private val posted = mutableListOf<String>()

    @Before
    fun startServer() {
        // A snackbar an earlier test left showing would hold this test's back (see ui/login/TestServer).
        my.com.calmetor.ui.login.resetSnackbars()
        val url = BuildConfig.BASE_URL.toHttpUrl()
        // A dispatcher instead of queued replies, so answers don't depend on how many calls come
        // or in what order.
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

    /**
     * Up to 100 rounds of idling with 20 ms sleeps, about two seconds. On timeout it returns
     * quietly and leaves failing to the next assertion.
     */
    private fun idleUntil(check: () -> Boolean) {
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    /**
     * By default there is one show time, id 5 with an allocation of 10; passing "[]" gives the
     * form none.
     */
    private fun openForm(showTimes: String = """[{"id":5,"createdDateTime":"","dateTimeAvailable":"2026-01-10T02:00:00Z",
            "isDeleted":false,"modifiedDateTime":"","showId":"3","ticketAllocation":10}]"""): RegisterShowEventActivity {
        // The event is handed over as the "event" extra, as the form reads it on start.
        val event = Event.fromJson("""{"id":"3","venue":"Hall","maxTicketEligibility":4,"allowTicketNoSelection":true,"showTimes":$showTimes}""")
        return Robolectric.buildActivity(RegisterShowEventActivity::class.java, Intent().putExtra("event", event)).setup().get()
    }

    private fun submitShowing(activity: RegisterShowEventActivity) = pressForSnackbar(activity, activity.mBinding.btnSubmit)

    @Test
    fun formChecksRunInOrder() {
        // Errors come in order. With no show time, its error wins even with tickets chosen. With a
        // time but no tickets, the ticket error shows. With tickets but the terms unticked, the
        // terms error shows. None of them posts.
        val noTimes = openForm("[]")
        noTimes.mBinding.ticketCount1.setValue(2)
        assertEquals(noTimes.getString(R.string.error_show_time_required), submitShowing(noTimes))
        val activity = openForm()
        assertEquals(activity.getString(R.string.error_ticket_count_delete), submitShowing(activity))
        activity.mBinding.ticketCount1.setValue(2)
        assertEquals(activity.getString(R.string.error_terms_disagree), submitShowing(activity))
        assertTrue(posted.isEmpty())
    }

    @Test
    fun backClosesTheForm() {
        val activity = openForm()
        activity.mBinding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun registerPostsTheTicketsAndOpensTheTicket() {
        val activity = openForm()
        // The adults' counter is labelled, and its "+" draws as its "-" does.
        assertEquals(activity.getString(R.string.show_adults), activity.findViewById<TextView>(R.id.showTicketAdultLabel).text.toString())
        assertTrue(activity.mBinding.ticketCount1.findViewById<android.widget.ImageView>(R.id.firstButton).drawable != null)
        // So are the show's date, time, venue, the user's name and the tickets.
        assertTrue(listOf(R.id.showTicketDateLabel, R.id.showTicketTimeLabel, R.id.showTicketVenueTitle, R.id.showTicketNameLabel,
            R.id.showTicketTotalLabel).all { activity.findViewById<TextView>(it).text.isNotBlank() })
        activity.mBinding.ticketCount1.setValue(2)
        activity.mBinding.checkBox.isChecked = true
        // A complete form posts, then the test waits until the form finishes with OK and opens the
        // details.
        activity.mBinding.btnSubmit.performClick()
        idleUntil { activity.isFinishing }
        // The body doubles as the failure message. It must carry show time id 5 as a string and
        // two adults.
        assertTrue(posted.single(), posted.single().contains("\"ShowTimeId\":\"5\"") && posted.single().contains("\"NoPaxAdult\":2"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ShowDetailsActivity::class.java.name, next.component?.className)

        // Built from the intent the form started. The details load the registration path ending
        // R1, whose reply gives id 9.
        val details = Robolectric.buildActivity(ShowDetailsActivity::class.java, next).setup().get()
        idleUntil { details.show != null }
        assertEquals(9L, details.show?.id)
    }
}
