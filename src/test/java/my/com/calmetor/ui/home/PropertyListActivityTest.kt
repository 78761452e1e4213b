/*
 * Tests the property search screen under Robolectric against a MockWebServer bound to the host and
 * port of BuildConfig.BASE_URL, so the app's own calls reach it. The dispatcher parses each body
 * posted to /v1/properties/, keeps it in bodies, and answers one page of at most 15 rows starting
 * at skip, with a total chosen by the search word and the locations. Each test starts the
 * activity, waits with idle(), takes the single PropertySearchFragment and drives it through a
 * filter result, a typed query, a scroll or the filter icon. It then checks the recorded bodies or
 * what the fragment shows. Tests clear bodies before an action, so first() is the request that the
 * action caused.
 */
package my.com.calmetor.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.home.PropertySearchFragment
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.TimeUnit
import my.com.calmetor.BuildConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The property search: its first page of results, and a search with the filters chosen, kept over a rotation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class PropertyListActivityTest {
    private val server = MockWebServer()
    /**
     * Synchronized because dispatch runs on the server's thread while the test thread reads and
     * clears the list.
     */
    private val bodies = Collections.synchronizedList(ArrayList<JSONObject>())

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The app's other calls get an empty object and are not recorded, so bodies holds
                // only searches.
                if (request.path != "/v1/properties/") return MockResponse().setBody("{}")
                val search = JSONObject(request.body.readUtf8()).also { bodies.add(it) }
                // getInt throws when skip is missing, so a search body without it fails the
                // dispatch instead of defaulting to 0.
                val skip = search.getInt("skip")
                // 16 homes, one of them in Selangor, none for "Nowhere".
                val total = if (search.optString("search") == "Nowhere") 0 else if (search.getJSONArray("locations").length() > 0) 1 else 16
                // Rows run from skip up to the lesser of skip + 15 and total, with ids "p" plus
                // the index: skip 0 and total 16 gives p0 to p14, skip 15 gives only p15, and
                // total 0 gives an empty data array.
                val rows = (skip until minOf(skip + 15, total)).joinToString(",") { """{"id":"p$it","name":"Home $it"}""" }
                return MockResponse().setBody("""{"data":[$rows],"skip":$skip,"totalCount":$total}""")
            }
        }
        val url = BuildConfig.BASE_URL.toHttpUrl()
        // The server must listen exactly where the app sends its requests; start fails if that
        // port is already taken.
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Twenty rounds, each moving the main looper on 100 ms and then sleeping 40 ms, so network
     * threads can finish and post their results back; each call sleeps about 0.8 s in real time.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(40) }

    private fun startSearch(): PropertySearchFragment = searchOf(Robolectric.buildActivity(PropertyListActivity::class.java).setup())

    private fun searchOf(controller: org.robolectric.android.controller.ActivityController<PropertyListActivity>): PropertySearchFragment {
        idle()
        // single() throws if no PropertySearchFragment is attached or if more than one is.
        return controller.get().supportFragmentManager.fragments.filterIsInstance<PropertySearchFragment>().single()
    }

    @Test
    fun firstPageOfResultsIsListed() {
        val search = startSearch()
        assertEquals(0, bodies[0].getInt("skip"))
        // take is the page size, the same 15 the dispatcher caps a page at.
        assertEquals(15, bodies[0].getInt("take"))
        // The list is on screen, so it may ask for the next page once this one is in.
        val shown = search.viewModel.properties.value!!
        // Only the first 15 ids are compared, because p15 from a second page may already be
        // appended.
        assertEquals((0 until 15).map { "p$it" }, shown.take(15).map { it.id })
        assertEquals(shown.size, search.headerItem.itemCount)
    }

    @Test
    fun chosenFiltersGoWithTheSearch() {
        val controller = Robolectric.buildActivity(PropertyListActivity::class.java).setup()
        val search = searchOf(controller)
        // Cleared so that first() below is the filtered search, not the start-up page.
        bodies.clear()
        // Location and type go in as JSON array strings; the minimum price is a Float extra.
        val filters = Intent().putExtra("filter_property_location", """["Selangor"]""")
            .putExtra("filter_property_type", """["Condo"]""").putExtra("filter_property_price_min", 300000f)
        // The result is handed straight to the fragment with request code 450, without starting
        // the filter screen.
        search.onActivityResult(450, Activity.RESULT_OK, filters)
        idle()
        val body = bodies.first()
        assertEquals(0, body.getInt("skip"))
        assertEquals("Selangor", body.getJSONArray("locations").getString(0))
        assertEquals("Condo", body.getJSONArray("propertyTypes").getString(0))
        assertEquals(300000.0, body.getDouble("minPrice"), 0.0)
        assertEquals(View.VISIBLE, search.binding!!.stateView.containerLayout.visibility)
        // The count is 1 because the dispatcher returns a total of 1 whenever locations is
        // non-empty.
        assertEquals("Properties found: 1", search.binding!!.stateView.subtitleView.text.toString())
        // a rotation keeps them for the next page
        controller.recreate()
        val again = searchOf(controller)
        bodies.clear()
        again.loadMore()
        idle()
        assertEquals("Selangor", bodies.first().getJSONArray("locations").getString(0))
        assertEquals(View.VISIBLE, again.binding!!.stateView.containerLayout.visibility)
    }

    @Test
    fun nextPageKeepsTheTypedSearch() {
        val search = startSearch()
        bodies.clear()
        // Passing true submits the query, which starts a new search with the word.
        search.binding!!.stateView.searchView.setQuery("Palm", true)
        idle()
        val list = search.binding!!.recyclerView
        // The list is laid out at 480 by 8000 px so its rows are placed, and the scroll check can
        // see the end of the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 8000)
        // Layout alone may already have asked for page two; otherwise a one-pixel scroll is sent
        // by hand to trigger it.
        if (bodies.none { it.getInt("skip") == 15 }) search.scrollListener!!.onScrolled(list, 0, 1)
        idle()
        // Page two exists because, with no locations, the total is 16; the request with skip 15
        // must still carry the word.
        assertEquals("Palm", bodies.first { it.getInt("skip") == 15 }.getString("search"))
    }

    @Test
    fun searchWithNoResultShowsOnlyTheEmptyItemTillTheWordIsCleared() {
        val search = startSearch()
        // The dispatcher gives "Nowhere" a total of 0, so the page has no rows.
        search.binding!!.stateView.searchView.setQuery("Nowhere", true)
        idle()
        // Every item of the header adapter is read, and the list must hold emptyItem and nothing
        // else.
        assertEquals(listOf(search.emptyItem), (0 until search.headerItem.itemCount).map { search.headerItem.getItem(it) })
        // Clearing the word searches again with none.
        search.binding!!.stateView.searchView.setQuery("", false)
        idle()
        // p0 first shows that the unfiltered 16 homes came back.
        assertEquals("p0", search.viewModel.properties.value!!.first().id)
    }

    @Test
    fun filterIconOpensTheFilterWithNothingChosen() {
        val search = startSearch()
        search.binding!!.stateView.iconView.performClick()
        // nextStartedActivity returns the intent the icon click started and removes it from the
        // queue.
        val intent = org.robolectric.Shadows.shadowOf(search.requireActivity()).nextStartedActivity
        val filter = Robolectric.buildActivity(my.com.calmetor.ui.filter.FilterActivity::class.java, intent).setup().get()
        // The filter screen is built from that same intent and has no titles selected.
        assertEquals(emptyList<String>(), filter.stateListItem.selectedTitles)
    }
}
