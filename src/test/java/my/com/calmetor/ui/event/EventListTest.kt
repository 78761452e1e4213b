/*
 * Drives the event list screen against a MockWebServer bound to the host and port of
 * BuildConfig.BASE_URL, so the app's network client reaches it with no changes. Each test enqueues
 * canned JSON pages and builds the activity with Robolectric. It then polls the main looper until
 * the adapter or the server reaches an expected state, and only then asserts. Recorded request
 * bodies show which skip offset, search text or filter the screen posted, and the shadow activity
 * records which screen it started next. Responses are served in the order they are enqueued, so
 * each enqueue must come before the action that triggers its request.
 */
package my.com.calmetor.ui.event

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import my.com.calmetor.BuildConfig
import my.com.calmetor.ui.snackbarText
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The event list: loads a page, searches, opens an event's details. */
@RunWith(RobolectricTestRunner::class)
class EventListTest {

    /**
     * JUnit 4 builds a fresh test instance for each test, so every test gets its own server,
     * started and shut down by the methods below.
     */
    private val server = MockWebServer()

    @Before
    fun startServer() {
        // A snackbar an earlier test left showing would hold this test's back (see ui/login/TestServer).
        my.com.calmetor.ui.login.resetSnackbars()
        // Binding to BASE_URL's own host and port means the client needs no other setup; if that
        // port is already taken, start throws and the test errors.
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds one page in the list response shape: skip is echoed, take is fixed at 15, and every
     * item shares eventId 1, differing only by name. For example, page(15, "Last") yields a single
     * item at offset 15.
     */
    private fun page(skip: Int, vararg names: String) = MockResponse().setBody(
        """{"skip":$skip,"take":15,"data":[${names.joinToString(",") { """{"eventId":1,"eventName":"$it"}""" }}]}""")

    /**
     * Polls up to 100 times, about two seconds with the 20 ms sleeps, and drains the main looper
     * each time so callbacks posted there run. On timeout it returns silently, so the following
     * assertion is what reports the failure.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    /**
     * An EXACTLY spec gives the list a fixed 480 by 800 window, so laying it out creates view
     * holders for the visible rows.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun loadsSearchesAndOpensDetails() {
        // Enqueued before the activity is built, because setup() already triggers the first load.
        server.enqueue(page(0, "Open day"))
        // has_show false gives the plain event list; the show test below passes true and expects a
        // different path.
        val activity = Robolectric.buildActivity(EventListActivity::class.java, Intent().putExtra("has_show", false)).setup().get()
        val list = activity.binding.recyclerView
        idleUntil { activity.eventSection.itemCount == 1 }
        // With a timeout, takeRequest returns null when nothing arrived; the !! turns that into a
        // failure at this line.
        val first = server.takeRequest(5, TimeUnit.SECONDS)!!
        idleUntil { list.height > 0 }
        assertTrue(list.height > 0)
        assertEquals("/v1/events/", first.path)
        // The first load asks for offset 0.
        assertTrue(first.body.readUtf8().contains("\"skip\":0"))
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so measure
        // and layout are forced before row 0 is clicked.
        list.measure(exactly(480), exactly(800)); list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line can still consume it
        // with nextStartedActivity.
        assertTrue(shadowOf(activity).peekNextStartedActivity().getStringExtra("json")!!.contains("Open day"))
        assertEquals(EventDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        server.enqueue(page(0, "Garden fair"))
        activity.onQueryTextChange("garden")
        // The looper clock is advanced a second so that any delayed work posted by the query
        // change runs. The test then waits for request two, the first load having been request
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        idleUntil { server.requestCount == 2 }
        val search = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(search.body.readUtf8().contains("garden"))
    }

    @Test
    fun pagesOnScrollAndReloadsWithTheChosenFilter() {
        // Fifteen items fill the page size of 15; a scroll to the end is then expected to request
        // skip 15.
        server.enqueue(page(0, *Array(15) { "Event $it" }))
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        idleUntil { activity.eventSection.itemCount == 15 }
        // Consumes the first request, so the next takeRequest returns the paging request.
        server.takeRequest()
        server.enqueue(page(15, "Last"))
        val list = activity.binding.recyclerView
        list.measure(exactly(480), exactly(800)); list.layout(0, 0, 480, 800)
        // Scrolls far past the content so the last row comes into view.
        list.scrollBy(0, 100000)
        idleUntil { activity.eventSection.itemCount == 16 }
        // The next offset equals the count already loaded: 15.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"skip\":15"))

        // No filter chosen: the count "0" is hidden with its container.
        assertFalse(activity.binding.searchInclude.titleText.isShown)
        // The filter icon starts the filter screen for a result, which the shadow records.
        activity.binding.searchInclude.iconImage.performClick()
        val filter = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EventFilterActivity::class.java.name, filter.intent.component?.className)
        server.enqueue(page(0, "Talk one"))
        // Delivers a result as if the filter screen returned one filter, id 10 titled Talk. The
        // list should then reload from skip 0 with that filter in the body and show the count 1.
        shadowOf(activity).receiveResult(filter.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("event_filter", """[{"id":10,"title":"Talk"}]"""))
        // Three requests in all: first page, second page, then the filtered reload.
        idleUntil { server.requestCount == 3 }
        val filtered = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(filtered, filtered.contains("\"Talk\"") && filtered.contains("\"skip\":0"))
        assertEquals("1", activity.binding.searchInclude.titleText.text.toString())
        assertTrue(activity.binding.searchInclude.titleText.isShown)
    }

    @Test
    fun showListOpensAShowWhoseRegisterOpensTheShowForm() {
        // Show rows carry showId and showTitle, unlike the event rows above.
        server.enqueue(MockResponse().setBody("""{"skip":0,"take":15,"data":[{"id":9,"showId":3,"showTitle":"Night show","venue":"Hall"}]}"""))
        val activity = Robolectric.buildActivity(EventListActivity::class.java, Intent().putExtra("has_show", true)).setup().get()
        idleUntil { activity.eventSection.itemCount == 1 }
        assertEquals("/v1/events/showEvent/list", server.takeRequest().path)
        assertEquals("No shows at the moment.", activity.binding.emptyText.text.toString())
        val list = activity.binding.recyclerView
        list.measure(exactly(480), exactly(800)); list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        // The row's showId 3, not its id 9, is what travels as show_id.
        assertEquals(3L, next.getLongExtra("show_id", 0))

        server.enqueue(MockResponse().setBody("""{"id":"3","eventName":"Night show","maxTicketEligibility":4}"""))
        // The intent the list started is fed into a real EventDetailsActivity, which chains the
        // two screens.
        val details = Robolectric.buildActivity(EventDetailsActivity::class.java, next).setup().get()
        idleUntil { details.event != null }
        // The details screen loads the show by that same id, 3.
        assertEquals("/v1/events/show/3", server.takeRequest().path)
        details.binding.bookButton.performClick()
        val form = shadowOf(details).nextStartedActivityForResult
        assertEquals(my.com.calmetor.ui.show.RegisterShowEventActivity::class.java.name, form.intent.component?.className)
        // The booking form is started for a result, and the test checks the exact request code.
        assertEquals(5156, form.requestCode)
    }

    @Test
    fun loadErrorShowsTheServerMessage() {
        // A 400 response whose message field is the text the snackbar is expected to show.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"E1","message":"Try again later"}"""))
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        assertEquals("Try again later", snackbarText(activity))
        // No page is added on error, so the adapter stays empty.
        assertEquals(0, activity.eventSection.itemCount)
    }
}
