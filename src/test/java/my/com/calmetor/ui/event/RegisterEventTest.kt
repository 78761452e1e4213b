/*
 * Exercises the event registration form, opened with the event passed as a JSON extra. Submitting
 * shows one error at a time. Each step fills the field that failed and expects the next error, so
 * the order of checks is asserted, and none of these submits sends a request. A valid form posts
 * to the register endpoint and, on success, the activity finishes. A 400 response's message
 * appears in a snackbar and the form stays open.
 */
package my.com.calmetor.ui.event

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import my.com.calmetor.ui.pressForSnackbar
import my.com.calmetor.ui.snackText
import app.defect.cbTerms
import app.defect.etFirstName
import app.defect.etLastName
import app.defect.npAdults
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The event registration form: its checks in order, then a valid post that closes the form. */
@RunWith(RobolectricTestRunner::class)
class RegisterEventTest {

    private val server = MockWebServer()

    @Before
    fun startServer() {
        // A snackbar an earlier test left showing would hold this test's back (see ui/login/TestServer).
        my.com.calmetor.ui.login.resetSnackbars()
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * The json extra carries eventId 7, which the valid post is expected to send back as EventId.
     */
    private fun open() = Robolectric.buildActivity(RegisterEventActivity::class.java,
        Intent().putExtra("json", """{"eventId":7,"eventName":"Open day","eventStartDate":"2026-01-10T02:00:00Z"}""")).setup().get()

    /**
     * Returns what pressForSnackbar yields for the submit button; the tests compare it with the
     * expected error string.
     */
    private fun submit(activity: RegisterEventActivity) = pressForSnackbar(activity, activity.binding.submitButton)

    @Test
    fun checksRunInOrder() {
        val activity = open()
        // The first field's hint must be name_hint and the second's hint_venue, compared as
        // resolved strings.
        assertEquals(listOf(R.string.name_hint, R.string.hint_venue).map(activity::getString),
            listOf(activity.binding.etFirstName, activity.binding.etLastName).map { it.hint?.toString() })
        // An empty form fails first on the first name.
        assertEquals(activity.getString(R.string.error_first_name), submit(activity))
        activity.binding.etFirstName.setText("Ann")
        assertEquals(activity.getString(R.string.error_last_name), submit(activity))
        activity.binding.etLastName.setText("Lee")
        // With both names filled, the next check is the adult and child count.
        assertEquals(activity.getString(R.string.error_adult_children), submit(activity))
        // The adults' counter is labelled, and its "+" draws.
        assertEquals(activity.getString(R.string.show_adults), activity.findViewById<TextView>(R.id.textView3).text.toString())
        assertTrue(activity.binding.npAdults.findViewById<android.widget.ImageView>(R.id.firstButton).drawable != null)
        // Two adults clear the count check, leaving the unchecked terms as the last failure.
        activity.binding.npAdults.setValue(2)
        assertEquals(activity.getString(R.string.error_disagree_terms), submit(activity))
        // None of the refused submits reached the server.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun termsLinkOpensTheEventTerms() {
        val activity = open()
        val text = activity.binding.termsText.text as android.text.Spanned
        // single() requires exactly one clickable span in the terms text; clicking it should start
        // a view of the url string resource.
        text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).single().onClick(activity.binding.termsText)
        assertEquals(activity.getString(R.string.url), shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun validFormPostsAndClosesOnSuccess() {
        // Enqueued before open(), so the response is ready for the post.
        server.enqueue(MockResponse().setBody("""{"result":"true"}"""))
        val activity = open()
        activity.binding.etFirstName.setText("Ann")
        activity.binding.etLastName.setText("Lee")
        activity.binding.npAdults.setValue(2)
        activity.binding.cbTerms.isChecked = true
        activity.binding.submitButton.performClick()
        // Polls up to 100 times at 20 ms until the activity finishes after the success response.
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) break
            Thread.sleep(20)
        }
        // takeRequest without a timeout blocks until a request arrives.
        val post = server.takeRequest()
        assertEquals("/v1/events/register", post.path)
        val body = post.body.readUtf8()
        // AdultPax 2 comes from the counter and EventId 7 from the json extra; the whole body goes
        // into the failure message.
        assertTrue(body, body.contains("\"AdultPax\":2") && body.contains("\"EventId\":7"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serverErrorKeepsTheFormOpen() {
        // The message field of this 400 body is the text the snackbar should show.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"E1","message":"Event is full"}"""))
        val activity = open()
        activity.binding.etFirstName.setText("Ann")
        activity.binding.etLastName.setText("Lee")
        activity.binding.npAdults.setValue(1)
        activity.binding.cbTerms.isChecked = true
        activity.binding.submitButton.performClick()
        // Polls until any snackbar text appears, giving up after 100 tries.
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (snackText(activity.window.decorView) != null) break
            Thread.sleep(20)
        }
        assertEquals("Event is full", snackText(activity.window.decorView))
        // On error the form is not finished.
        assertTrue(!activity.isFinishing)
    }
}
