/*
 * Drives the document screen against a MockWebServer bound to the host and port of
 * BuildConfig.BASE_URL, whose dispatcher serves the document list (one SPA group with a small and
 * a large file) and the link lookup for the small file. The test waits for the list to fill and
 * expands the group. It then checks that tapping the large row raises a dialog and starts nothing,
 * and that tapping the small row fetches that file's link and starts the PDF viewer. Requests are
 * taken in arrival order, so the list call must be recorded before the link call.
 */
package my.com.calmetor.ui.myproperty

import android.view.View.MeasureSpec
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.entity.Property
import my.com.calmetor.ui.pdf.PdfViewerActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Documents grouped by type; a small one opens in the viewer, a large one asks first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyDocumentActivityTest {
    /**
     * A fresh server per test instance, started in startServer and shut down in stopServer, so
     * each test sees only its own recorded requests.
     */
    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            // request.path keeps any query string, so a query added to either call would fall to
            // the 404 branch; only D1's link is served, and D2 gets 404 like any other path.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/properties/document" -> MockResponse().setBody("""[{"documentType":"SPA","documents":[
                    {"documentId":"D1","documentName":"small.pdf","documentSize":1000},
                    {"documentId":"D2","documentName":"big.pdf","documentSize":20971520}]}]""")
                "/v1/properties/document/D1" -> MockResponse().setBody("""{"result":"https://files.test/small.pdf"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val url = BuildConfig.BASE_URL.toHttpUrl()
        // The server listens on the exact host and port the app already calls, so the activity
        // reaches it without any client swap; start fails if that port is taken.
        server.start(InetAddress.getByName(url.host), url.port)
        AndroidThreeTen.init(RuntimeEnvironment.getApplication()) // as MyApplication does at start
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Up to 100 rounds with 50 ms sleeps, about five seconds. Each round drains the main looper
     * before the check, so results posted back from background threads are delivered. On timeout
     * it returns silently and leaves the next assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun tap(list: RecyclerView, position: Int) {
        // Robolectric does not lay out a RecyclerView on its own, so without this forced 1000 by
        // 4000 px layout no rows exist and findViewHolderForAdapterPosition returns null.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY)); list.layout(0, 0, 1000, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun smallDocumentOpensInTheViewerAndLargeOneAsksFirst() {
        val property = Gson().fromJson("""{"salesID":"S1","projectName":"Park"}""", Property::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MyDocumentActivity::class.java).putExtra("DATA", property)
        val activity = Robolectric.buildActivity(MyDocumentActivity::class.java, intent).setup().get()
        val list = activity.mBinding.recyclerView as RecyclerView
        idleUntil { list.adapter!!.itemCount > 0 }
        // takeRequest blocks until a request arrives, so this also shows the list call was the
        // first one made.
        assertEquals("/v1/properties/document", server.takeRequest().path)
        assertEquals(1, list.adapter!!.itemCount)
        tap(list, 0) // expands the SPA group
        // One group header plus its two documents: 1 row before expanding, 3 after.
        assertEquals(3, list.adapter!!.itemCount)
        tap(list, 2)
        assertNotNull(ShadowDialog.getLatestDialog())
        // nextStartedActivity removes what it returns, and null here means the large-file tap
        // started no screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        tap(list, 1)
        // peekNextStartedActivity leaves the intent in place so that nextStartedActivity can read
        // it after the link request is checked.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("/v1/properties/document/D1", server.takeRequest().path)
        assertEquals(PdfViewerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
