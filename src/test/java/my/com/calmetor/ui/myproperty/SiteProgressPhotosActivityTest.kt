/*
 * Tests the site progress screen with a MockWebServer fed by a queue instead of a dispatcher: the
 * first response lists months, the second lists two photos. The test waits until the activity
 * holds two photos. It then checks that both requests used paths built from the property id and
 * that the first listed month is shown. It also checks that the month label sits beside the back
 * image, vertically centred on it and with a background set.
 */
package my.com.calmetor.ui.myproperty

import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import com.jakewharton.threetenabp.AndroidThreeTen
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.entity.Property
import app.myproperty.ui.handler
import app.myproperty.ui.monthText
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Site progress: the property's months load, the latest month's photos follow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SiteProgressPhotosActivityTest {
    private val server = MockWebServer()

    @Before
    fun startServer() {
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
        AndroidThreeTen.init(RuntimeEnvironment.getApplication()) // as MyApplication does at start
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun monthsThenTheFirstMonthsPhotosLoad() {
        // Queued responses go out in request order whatever the path, so the screen must ask for
        // months before photos or each call would get the other's body.
        server.enqueue(MockResponse().setBody("""[{"month":3,"year":2026},{"month":2,"year":2026}]"""))
        server.enqueue(MockResponse().setBody("""[{"id":1,"photoUrl":"https://photos.test/1.jpg","caption":"Piling"},
            {"id":2,"photoUrl":"https://photos.test/2.jpg","caption":"Roof"}]"""))
        val property = Gson().fromJson("""{"salesID":"S1","propertyId":"P7","projectName":"Park"}""", Property::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), SiteProgressPhotosActivity::class.java).putExtra("DATA", property)
        val activity = Robolectric.buildActivity(SiteProgressPhotosActivity::class.java, intent).setup().get()
        // Up to 100 rounds with 50 ms sleeps, leaving the loop once two photos are held.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.photos.size == 2) break
            Thread.sleep(50)
        }
        // Both paths use propertyId, not salesID.
        assertEquals("/v1/properties/dropdown/P7", server.takeRequest().path)
        val photos = server.takeRequest()
        assertEquals("/v1/properties/progressphotos/P7", photos.path)
        val month = activity.mBinding.handler.monthText
        // The first month in the response, not the second, is the one displayed, written as an
        // abbreviated month name and a year.
        assertEquals("Mar 2026", month.text.toString())
        // The month picker stands beside the back art, not under it, centred on it and underlined.
        val (monthBox, backBox) = listOf(month, activity.mBinding.imageView).map { view ->
            IntArray(2).also(view::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        // getLocationInWindow fills x and y; together with the view's width and height these give
        // each box, which must not overlap.
        assertTrue(month.width > 0 && !android.graphics.Rect.intersects(monthBox, backBox) && month.background != null)
        // A tolerance of one pixel allows for integer rounding when the heights differ by an odd
        // amount.
        assertTrue(Math.abs(monthBox.centerY() - backBox.centerY()) <= 1)
        // items is the list's adapter, and its two entries match the two queued photos.
        assertEquals(2, activity.items.itemCount)
    }
}
