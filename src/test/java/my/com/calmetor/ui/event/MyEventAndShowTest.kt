/*
 * Checks the screen with a registered tab and an open tab, using a server that records every path
 * it is asked for. The dispatcher answers any path with an empty page, so request order and count
 * don't matter; the first test instead waits until the recorded set holds all four list paths. The
 * second test swaps in a dispatcher that returns one show for the show list. It then binds that
 * row by hand and clicks it, checking which screen opens and with which show id.
 */
package my.com.calmetor.ui.event

import android.os.Looper
import android.widget.TextView
import app.ui.show.ShowItem
import com.google.android.material.tabs.TabLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.R
import my.com.calmetor.ui.idleUntil
import my.com.calmetor.ui.profile.EventAndShowListingFragment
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

/** My events and shows: a registered tab and an open tab, each loading its events and shows. */
@RunWith(RobolectricTestRunner::class)
class MyEventAndShowTest {

    private val server = MockWebServer()
    /**
     * Synchronized because the dispatcher adds paths from the server's thread while the test reads
     * them on its own. Being a set, a path loaded twice is kept once.
     */
    private val paths = java.util.Collections.synchronizedSet(mutableSetOf<String>())

    @Before
    fun startServer() {
        val url = BuildConfig.BASE_URL.toHttpUrl()
        // Set before start, so every request, in any order, gets an empty page.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths.add(request.path!!)
                return MockResponse().setBody("""{"skip":0,"take":15,"data":[]}""")
            }
        }
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun tabsLoadRegisteredAndOpenLists() {
        val activity = Robolectric.buildActivity(MyEventAndShowActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf(activity.getString(R.string.my_event_and_show), activity.getString(R.string.event_and_show)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })
        // Two paths per tab: registered events and registered shows for one tab, all events and
        // the show list for the other.
        val expected = setOf("/v1/events/registered", "/v1/events/show/register/list", "/v1/events/", "/v1/events/showEvent/list")
        // Waits until all four paths were hit and the empty-state text view exists. findViewById
        // returns null until that view is inflated; it polls up to 100 times with 20 ms sleeps.
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (paths.containsAll(expected) && activity.findViewById<TextView>(R.id.textView29) != null) break
            Thread.sleep(20)
        }
        // The recorded paths go into the failure message, showing which loads never happened.
        assertTrue(paths.toString(), paths.containsAll(expected))
        // With nothing registered, the registered tab says there is nothing to show.
        assertEquals(activity.getString(R.string.list_item_empty), activity.findViewById<TextView>(R.id.textView29).text.toString())
    }

    @Test
    fun showInTheOpenTabOpensTheShowWhereItCanBeBooked() {
        // Replaced before the activity is built, so every request this test makes sees this
        // dispatcher.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(
                if (request.path == "/v1/events/showEvent/list") """{"skip":0,"take":15,"data":[{"id":7,"showId":7,"showTitle":"Gala"}]}""" else """{"skip":0,"take":15,"data":[]}""")
        }
        val activity = Robolectric.buildActivity(MyEventAndShowActivity::class.java).setup().get()
        // Picks the fragment whose isEvent is false; single fails unless exactly one such fragment
        // is attached.
        val open = activity.supportFragmentManager.fragments.filterIsInstance<EventAndShowListingFragment>().single { it.isEvent == false }
        // Unchecked cast to reach Groupie's getItem for the type check below.
        val adapter = open.mBinding.recyclerView.adapter as GroupAdapter<GroupieViewHolder>
        idleUntil { (0 until adapter.itemCount).any { adapter.getItem(it) is ShowItem } }
        val position = (0 until adapter.itemCount).first { adapter.getItem(it) is ShowItem }
        // The holder is created and bound directly instead of being found in a laid-out list, so
        // no measure or layout is needed before the click.
        adapter.createViewHolder(open.mBinding.recyclerView, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EventDetailsActivity::class.java.name, opened.component?.className)
        // The row's showId 7 is passed on as show_id.
        assertEquals(7L, opened.getLongExtra("show_id", 0))
    }
}
