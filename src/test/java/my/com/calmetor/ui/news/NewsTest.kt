/*
 * Drives the news screens under Robolectric against a MockWebServer bound to the host and port of
 * BuildConfig.BASE_URL, so the app's own requests reach it unchanged. A dispatcher records each
 * request path in arrival order and answers by path: a paged news feed, one community article with
 * two gallery photos, the community list, and an empty array for anything else. Each test builds
 * OurNewsActivity or MyCommunityDetailActivity and polls the main looper until the loaded data
 * shows. It lays the RecyclerView out by hand so a view holder exists, then clicks and checks the
 * started intent or the recorded paths.
 */
package my.com.calmetor.ui.news

import android.content.Intent
import android.os.Looper
import android.view.View
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.ui.pdf.PdfViewerActivity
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

/** News: the sections' tabs, the news list opening a PDF, and a community article with its gallery. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    private val server = MockWebServer()
    /**
     * Every path received, query string included, in arrival order.
     * communityArticleLoadsWithItsGallery compares the whole list, so any extra request made by
     * the detail screen fails it.
     */
    private val paths = mutableListOf<String>()

    @Before
    fun startServer() {
        // Parsed only for its host and port. The server has to listen exactly there because the
        // app builds its request URLs from the same BASE_URL.
        val url = BuildConfig.BASE_URL.toHttpUrl()
        // Set before start so that the very first request is answered by it.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The path carries the query, e.g. "/v1/news/all?skip=0&take=15", so the feed and
                // article branches match by prefix.
                paths.add(request.path!!)
                return MockResponse().setBody(when {
                    request.path!!.startsWith("/v1/news/all") ->
                        """{"skip":0,"take":15,"data":[{"title":"Flood notice","mobilePDFUrl":"https://example.com/a.pdf"}]}"""
                    request.path!!.startsWith("/v1/news/mycommunity/") ->
                        """{"id":"12","articleTitle":"Garden day","content":"<p>Hi</p>","articlePhotoGallery":[
                        {"articleId":"12","photoUrl":"https://example.com/1.png"},{"articleId":"12","photoUrl":"https://example.com/2.png"}]}"""
                    // Matches only with no query string and no trailing segment;
                    // "/v1/news/mycommunity?x=1" would fall through to "[]".
                    request.path == "/v1/news/mycommunity" -> """[{"newsId":"12","newsTitle":"Garden day","newsImgUrl":"","description":"","createdDateTime":"2026-01-10T02:00:00Z"}]"""
                    else -> "[]"
                })
            }
        }
        server.start(InetAddress.getByName(url.host), url.port)
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Responses come back on network threads and post to the main looper, so this alternates
     * running queued main tasks with 20 ms sleeps. It gives up silently after 100 rounds, about 2
     * seconds of sleep, and an unmet condition then shows up as the next assertion failing.
     */
    private fun idleUntil(check: () -> Boolean) {
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    /**
     * An EXACTLY spec gives the RecyclerView a real size; without measure and layout it creates no
     * view holders and findViewHolderForAdapterPosition returns null.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun newsTabListsTheNewsAndOpensItsPdf() {
        // setup() takes the activity through create, start and resume to visible, which is what
        // sets off the fragments' first requests.
        val activity = Robolectric.buildActivity(OurNewsActivity::class.java).setup().get()
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(my.com.calmetor.R.id.tabLayout)
        assertEquals(3, tabs.tabCount)
        // The feed fragment is the one whose sectionType is 99; first throws if no fragment
        // matches.
        val news = activity.supportFragmentManager.fragments.filterIsInstance<MyCommunityListFragment>().first { it.sectionType == 99 }
        val list = news.binding.recyclerView
        // Checks the type of position 0 as well as the count, so the wait ends only once a
        // NewsItem is in first place.
        idleUntil { news.groupAdapter.itemCount > 0 && news.groupAdapter.getItem(0) is app.adapter.NewsItem }
        // The whole paths list is the failure message, so a miss shows what was actually
        // requested.
        assertTrue(paths.toString(), paths.contains("/v1/news/all?skip=0&take=15"))
        list.measure(exactly(480), exactly(800)); list.layout(0, 0, 480, 800)
        // The !! fails the test at once if row 0 was not laid out.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes the intent it returns, so a later call would see the next
        // one.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, next.component?.className)
        // The PDF link travels in the extra named "json", the same extra PdfViewerActivityTest
        // feeds the viewer.
        assertEquals("https://example.com/a.pdf", next.getStringExtra("json"))
    }

    @Test
    fun communityArticleLoadsWithItsGallery() {
        val intent = Intent().putExtra("news_id", "12").putExtra("section_type", 1).putExtra("section_name", "All")
        val activity = Robolectric.buildActivity(MyCommunityDetailActivity::class.java, intent).setup().get()
        idleUntil { activity.myCommunity != null }
        // Exactly one request: id 12 goes in the path and the section_type extra, 1, comes back as
        // the sectionType query.
        assertEquals(listOf("/v1/news/mycommunity/12?sectionType=1"), paths)
        assertEquals("Garden day", activity.myCommunity?.articleTitle)
        // The pager shows one page per gallery photo, two here.
        assertEquals(2, activity.binding.viewPager.adapter?.count)
    }

    @Test
    fun communityTabListsPostsAndOpensTheArticle() {
        val activity = Robolectric.buildActivity(OurNewsActivity::class.java).setup().get()
        // The fragment with sectionType 0 is the one whose rows are MyCommunityItem.
        val emergency = activity.supportFragmentManager.fragments.filterIsInstance<MyCommunityListFragment>().first { it.sectionType == 0 }
        idleUntil { emergency.groupAdapter.itemCount > 0 && emergency.groupAdapter.getItem(0) is adapter.MyCommunityItem }
        val list = emergency.binding.recyclerView
        list.measure(exactly(480), exactly(800)); list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MyCommunityDetailActivity::class.java.name, next.component?.className)
        assertEquals("12", next.getStringExtra("news_id"))
        // The -1 default separates a missing extra from the expected 0, which is the fragment's
        // own sectionType.
        assertEquals(0, next.getIntExtra("section_type", -1))
    }

    @Test
    fun scrollingToTheEndOfTheNewsAsksForTheNextFifteen() {
        // The setUp dispatcher is kept so that every path except the first feed page still gets
        // its usual answer.
        val feed = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path != "/v1/news/all?skip=0&take=15") feed.dispatch(request)
                else MockResponse().setBody("""{"skip":0,"take":15,"data":[${(1..15).joinToString(",") { """{"title":"News $it"}""" }}]}""")
        }
        val activity = Robolectric.buildActivity(OurNewsActivity::class.java).setup().get()
        val news = activity.supportFragmentManager.fragments.filterIsInstance<MyCommunityListFragment>().first { it.sectionType == 99 }
        val list = news.binding.recyclerView
        idleUntil { news.groupAdapter.itemCount >= 15 }
        // An 8000-pixel height lays out all 15 rows, so the last one counts as visible.
        list.measure(exactly(480), exactly(8000)); list.layout(0, 0, 480, 8000)
        // Calling the listener directly with dy = 1 stands in for a one-pixel downward scroll.
        news.scrollListener!!.onScrolled(list, 0, 1)
        idleUntil { paths.any { it.startsWith("/v1/news/all?skip=15") } }
        // The next page skips what is already loaded: 0 + 15 gives skip=15.
        assertTrue(paths.toString(), paths.contains("/v1/news/all?skip=15&take=15"))
    }
}
