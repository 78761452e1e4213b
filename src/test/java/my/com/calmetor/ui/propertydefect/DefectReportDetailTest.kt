/*
 * Opens DefectReportDetailActivity against a MockWebServer on BASE_URL's host and port. Its
 * dispatcher serves one report with two defects for the details path and a one-comment list for
 * every other path. The test polls until both requests are made and the adapter has rows, then
 * checks the two paths in arrival order. It lays the list out at a fixed size to find the comment
 * text and each defect's photo pager, then binds photos by hand and checks which photo the started
 * gallery intent points at.
 */
package my.com.calmetor.ui.propertydefect

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.ui.image.ImageGalleryActivity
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

/** One defect report: the report (GET v1/defect/history/details), then its comments (GET v1/defect/comment/list). */
@RunWith(RobolectricTestRunner::class)
class DefectReportDetailTest {

    /**
     * Bound to BASE_URL's host and port so the activity's unchanged client reaches it.
     */
    private val server = MockWebServer()

    @Before
    fun startServer() {
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.dispatcher = object : Dispatcher() {
            // The first defect has a before and an after image, the second only an after image;
            // any path outside details gets the comment list.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/v1/defect/history/details"))
                    """{"id":5,"formReferenceNo":"R-5","defectList":[{"id":1,"defectDesc":"Crack","imageUrlBefore":"http://h/b.jpg","imageUrlAfter":"http://h/a.jpg"},{"id":2,"defectDesc":"Leak","imageUrlAfter":"http://h/c.jpg"}]}"""
                else """{"commentList":[{"id":9,"comment":"Fixed soon"}]}""")
        }
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Flattens the view tree depth-first into a list that starts with view itself, so texts and
     * pagers can be found wherever the rows placed them.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun reportAndCommentsLoadAndPhotoTapOpensTheGallery() {
        // salesId and refNo become the SalesID and RefNo query parameters of the details call, and
        // refNo that of the comments call.
        val intent = Intent().putExtra("salesId", "S-1").putExtra("refNo", "R-5").putExtra("propertyName", "Park")
        val activity = Robolectric.buildActivity(DefectReportDetailActivity::class.java, intent).setup().get()
        // Leaves early only once the server counted two requests and stateAdapter has rows;
        // otherwise it falls through after 100 rounds of 50 ms.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.requestCount >= 2 && activity.stateAdapter!!.itemCount > 0) break
            Thread.sleep(50)
        }
        // takeRequest yields requests in arrival order, so the details call must come before the
        // comments call.
        assertEquals("/v1/defect/history/details?SalesID=S-1&RefNo=R-5", server.takeRequest().path)
        assertEquals("/v1/defect/comment/list?refNo=R-5", server.takeRequest().path)
        val root = activity.mBinding.recyclerView
        // A fixed 1080 by 4000 px measure and layout makes the list create its rows without a real
        // window.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        val texts = views(root).filterIsInstance<android.widget.TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains("Fixed soon"))
        // Scrolling to position 1 and laying out again brings the defect rows, with their photo
        // pagers, into the tree.
        root.scrollToPosition(1)
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        val pager = views(root).filterIsInstance<androidx.viewpager2.widget.ViewPager2>().first()
        val photos = pager.adapter!!
        // The first defect's pager holds two photos, its before and after images.
        assertEquals(2, photos.itemCount)
        // The holder is bound at position 1, the second photo, and the click must open the gallery
        // at that same position.
        val photo = photos.createViewHolder(pager.getChildAt(0) as ViewGroup, 0)
        photos.bindViewHolder(photo, 1)
        photo.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ImageGalleryActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("position", -1))

        // The second defect's photo opens the gallery at that photo.
        val second = views(root).filterIsInstance<androidx.viewpager2.widget.ViewPager2>()[1].adapter!!
        // The second defect has one photo; binding position 0 and clicking must open a gallery
        // whose attachment list, indexed by the passed position, holds that defect's after image.
        val leak = second.createViewHolder(pager.getChildAt(0) as ViewGroup, 0)
        second.bindViewHolder(leak, 0)
        leak.itemView.performClick()
        val gallery = shadowOf(activity).nextStartedActivity
        val shown = org.json.JSONArray(gallery.getStringExtra("attachment_list")).getJSONObject(gallery.getIntExtra("position", -1))
        assertTrue(shown.toString(), shown.toString().contains("c.jpg"))
    }
}
