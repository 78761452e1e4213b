/*
 * Tests the property dashboard against a MockWebServer whose dispatcher serves one active menu
 * tile for any menutiles path. One test taps the back image and expects the activity to finish.
 * The other waits for the tile list to fill, checks that the request carried the sales id as a
 * query, binds the tile row by hand and clicks the nearest clickable view around its label. It
 * expects the statement screen to start.
 */
package my.com.calmetor.ui.myproperty

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.entity.Property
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
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The property dashboard: menu tiles loaded for the property's sales id, a tile opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyPropertyDetailActivityTest {
    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // startsWith lets the salesId query still match. request.path keeps that query,
                // which is why the later assertion can compare the full string.
                request.path!!.startsWith("/v1/properties/menutiles") -> MockResponse().setBody(
                    """[{"seq":1,"menuName":"Statement","menuType":2,"isActive":true}]""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
        AndroidThreeTen.init(RuntimeEnvironment.getApplication()) // as MyApplication does at start
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun backLeavesTheDashboard() {
        val property = Gson().fromJson("""{"salesID":"S1","projectName":"Park"}""", Property::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MyPropertyDetailActivity::class.java).putExtra("DATA", property)
        val activity = Robolectric.buildActivity(MyPropertyDetailActivity::class.java, intent).setup().get()
        // The finish is checked without idling the looper, so the back click must act
        // synchronously.
        activity.mBinding.imageView.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tilesLoadAndTheStatementTileOpensTheStatement() {
        val property = Gson().fromJson("""{"salesID":"S1","projectName":"Park"}""", Property::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MyPropertyDetailActivity::class.java)
            .putExtra("DATA", property)
        val activity = Robolectric.buildActivity(MyPropertyDetailActivity::class.java, intent).setup().get()
        // Fetched by id from the activity's hierarchy rather than taken from the binding as is.
        val list = activity.findViewById<RecyclerView>(activity.mBinding.recyclerView.id)
        // Up to 100 rounds with 50 ms sleeps, leaving the loop once the adapter holds a row.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter!!.itemCount > 0) break
            Thread.sleep(50)
        }
        assertEquals(1, list.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idle()
        // Read after one more idle so layout has run; a list of zero height would draw no tiles.
        assertTrue(list.height > 0)
        // requestCount counts every request received, so the loop takes each exactly once without
        // blocking, in arrival order.
        val paths = (0 until server.requestCount).map { server.takeRequest().path }
        assertTrue(paths.toString(), paths.contains("/v1/properties/menutiles?salesId=S1"))
        // The tile row as the list binds it
        val adapter = list.adapter!!
        // The row is created and bound directly on the adapter, giving a holder whose views can be
        // searched whether or not the list drew it.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        // A tap on the tile's word reaches the first view around it that takes clicks
        val words = ArrayList<android.view.View>().also { row.itemView.findViewsWithText(it, "Statement", android.view.View.FIND_VIEWS_WITH_TEXT) }
        // single throws if the label appears zero times or more than once in the row.
        var tapped = words.single()
        // Climbs parents until a clickable view or the row root, whichever comes first.
        while (!tapped.isClickable && tapped !== row.itemView) tapped = tapped.parent as android.view.View
        tapped.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(StatementAccountActivity::class.java.name, next.component?.className)
    }
}
