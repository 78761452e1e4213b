/*
 * Tests the property filter screen. It first loads its options (locations, price bounds and
 * property types) from the filters endpoint and builds list rows from them. When confirmed, it
 * runs a property search and returns the choices as extras in a RESULT_OK intent. Choices passed
 * in as extras start preselected, which lets the tests check that a chip starts checked and that
 * values survive into the result. Rows are found in the Groupie adapter by identity with the item
 * the activity holds, then bound by hand. Each test enqueues the options response before a search
 * response, the order in which the screen asks for them.
 */
package my.com.calmetor.ui.filter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import my.com.calmetor.BuildConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The property filter: options from the server, and the search that returns the choices. */
@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {
    /**
     * JUnit 4 makes a new instance, and so a new server, for each test.
     */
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
     * Polls up to 100 times at 50 ms, about five seconds, draining the main looper each time. It
     * returns without failing on timeout, so the next assertion reports it.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun optionsFillTheChipsAndPriceBoundsThenSearchReturnsTheChoices() {
        // Options: two locations, price bounds from 100000 to 900000, and two property types.
        server.enqueue(MockResponse().setBody("""{"locations":["Selangor","Johor"],"minPrice":100000,"maxPrice":900000,"propertyTypes":[{"typeName":"Condo"},{"typeName":"Terrace"}]}"""))
        // An empty search result, used when the footer's first button confirms.
        server.enqueue(MockResponse().setBody("""{"data":[]}"""))
        // Johor starts chosen, and the chosen minimum price is 300000, inside the server's bounds.
        val intent = Intent(RuntimeEnvironment.getApplication(), FilterActivity::class.java)
            .putExtra("filter_property_location", """["Johor"]""")
            .putExtra("filter_property_price_min", 300000f)
        val filter = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        // Waits for the range to take the server's maximum of 900000, a sign that the options were
        // applied.
        idleUntil { filter.priceRangeItem.maxValue == 900000f }
        assertEquals("/v1/properties/filters", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        // The range's lower bound comes from the server (100000), while the chosen 300000 from the
        // extra is what the result returns.
        assertEquals(100000f, filter.priceRangeItem.minValue)

        val chips = row(filter, filter.stateListItem) as ChipGroup
        assertEquals(2, chips.childCount)
        // Chips follow the server's order: index 0 is Selangor and index 1 is Johor, the
        // preselected one.
        val (other, johor) = (0..1).map { chips.getChildAt(it) as Chip }
        assertTrue(johor.isChecked)
        // The chosen chip is drawn in another colour than the unchosen one.
        assertNotEquals(other.chipBackgroundColor!!.getColorForState(other.drawableState, 0),
            johor.chipBackgroundColor!!.getColorForState(johor.drawableState, 0))
        val types = row(filter, filter.propertyTypeListItem) as RecyclerView
        assertEquals(2, types.adapter!!.itemCount)
        // A child count above zero shows that the nested type list laid out rows inside the
        // measured row.
        assertTrue(types.childCount > 0)

        // The footer's first button confirms, which sends the search.
        filter.binding!!.filterFooter.firstButton.performClick()
        idleUntil { server.requestCount == 2 }
        val search = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v1/properties/", search.path)
        // The screen finishes once the search is answered.
        idleUntil { filter.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        val result = shadowOf(filter).resultIntent
        assertEquals("""["Johor"]""", result.getStringExtra("filter_property_location"))
        // The chosen minimum survives unchanged as a float extra; the -1f default would show it
        // absent.
        assertEquals(300000f, result.getFloatExtra("filter_property_price_min", -1f))
    }

    @Test
    fun optionsErrorIsShown() {
        // A 500 response whose message should appear somewhere in the screen's view tree.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"E1","message":"Filters unavailable"}"""))
        val filter = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        // shows() searches the whole tree, so the message may be in a snackbar or any other text
        // view.
        idleUntil { shows(filter.window.decorView, "Filters unavailable") }
        assertTrue(shows(filter.window.decorView, "Filters unavailable"))
    }

    @Test
    fun chipTappedAfterResetIsTheOnlyLocationSent() {
        val filter = openWithJohorChosen()
        val list: RecyclerView = filter.binding!!.recyclerView
        // The tall 3000 px window lets every row lay out, including the chip row.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 3000)
        // The footer's second button resets the choices, dropping the preselected Johor.
        filter.binding!!.filterFooter.secondButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Lays out again so the holders reflect the reset state before the chip is found.
        list.layout(0, 0, 320, 3000)
        val adapter = list.adapter as GroupAdapter<GroupieViewHolder>
        // Matches by identity with the activity's location item; the chip at index 0 of that row
        // is Selangor.
        val position = (0 until adapter.itemCount).first { adapter.getItem(it) === filter.stateListItem }
        (list.findViewHolderForAdapterPosition(position)!!.itemView as ChipGroup).getChildAt(0).performClick()
        filter.binding!!.filterFooter.firstButton.performClick()
        idleUntil { filter.isFinishing }
        // Reset dropped Johor: only the chip tapped after it is sent.
        assertEquals("""["Selangor"]""", shadowOf(filter).resultIntent.getStringExtra("filter_property_location"))
    }

    @Test
    fun closeLeavesTheFilter() {
        val filter = openWithJohorChosen()
        // The close icon finishes the screen at once, with no server round trip awaited.
        filter.findViewById<View>(my.com.calmetor.R.id.iconView2).performClick()
        assertTrue(filter.isFinishing)
    }

    /** The filter opened with Johor chosen, its options (Selangor, Johor) loaded. */
    private fun openWithJohorChosen(): FilterActivity {
        // Same locations and bounds as the first test, with no property types.
        server.enqueue(MockResponse().setBody("""{"locations":["Selangor","Johor"],"minPrice":100000,"maxPrice":900000,"propertyTypes":[]}"""))
        // Queued for tests that confirm the filter and so send a search.
        server.enqueue(MockResponse().setBody("""{"data":[]}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), FilterActivity::class.java)
            .putExtra("filter_property_location", """["Johor"]""")
        val filter = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        // Returns only after the options were applied, using the same maxValue signal.
        idleUntil { filter.priceRangeItem.maxValue == 900000f }
        return filter
    }

    /** The row the filter list shows for the item, laid out. */
    private fun row(filter: FilterActivity, item: Any): View {
        val list: RecyclerView = filter.binding!!.recyclerView
        val adapter = list.adapter as GroupAdapter<GroupieViewHolder>
        // first throws if the item is not in the adapter.
        val position = (0 until adapter.itemCount).first { adapter.getItem(it) === item }
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        // Width is fixed at 320 and height unspecified, so the row takes its natural height and is
        // then laid out at that height.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        holder.itemView.layout(0, 0, 320, holder.itemView.measuredHeight)
        return holder.itemView
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly; visibility is
     * not checked.
     */
    private fun shows(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> true
        view is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }
}
