package my.com.calmetor.ui.profile

import android.view.View
import my.com.calmetor.ui.RewardsTestServer
import my.com.calmetor.ui.event.MyEventAndShowActivity
import my.com.calmetor.ui.idleUntil
import my.com.calmetor.ui.snackbarText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The registered-events tab lists the user's events and shows from the first page of its searches, and
 * pages on while either list's page was full; a failed search shows the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class EventAndShowListingFragmentTest {
    @get:Rule val server = RewardsTestServer()

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun registeredTabListsEventsAndTickets() {
        server.onPages("v1/events/registered", """{"id":"e1","title":"Open day"}""", """{"id":"e2","title":"Launch"}""")
        server.onPages("v1/events/show/register/list", """{"id":9,"showId":3,"showTitle":"Night show"}""")
        val activity = Robolectric.buildActivity(MyEventAndShowActivity::class.java).setup().get()
        val registered = activity.supportFragmentManager.fragments.filterIsInstance<EventAndShowListingFragment>()
            .first { it.arguments?.getBoolean("is_event") == true }
        // Once the pages asked for are in, the list shows the first page of both searches.
        idleUntil { registered.scrollListener?.loading == false && registered.mBinding.recyclerView.height > 0 }
        assertEquals(3, registered.headerSection.itemCount)
    }

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun fullEventPageGoesOnPagingThoughTheShortShowPageAnswersLast() {
        server.onPages("v1/events/registered", *(1..16).map { """{"id":"e$it","title":"Event $it"}""" }.toTypedArray())
        server.on("v1/events/show/register/list", """{"skip":0,"data":[{"id":9,"showId":3,"showTitle":"Night show"}]}""", delayMs = 300)
        server.on("v1/events/", """{"skip":0,"data":[]}""")
        val activity = Robolectric.buildActivity(MyEventAndShowActivity::class.java).setup().get()
        val registered = activity.supportFragmentManager.fragments.filterIsInstance<EventAndShowListingFragment>()
            .first { it.arguments?.getBoolean("is_event") == true }
        idleUntil { registered.scrollListener?.loading == false && registered.headerSection.itemCount == 16 }
        val list = registered.mBinding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 8000)
        registered.scrollListener!!.onScrolled(list, 0, 1)
        // The next page skips the one page loaded (15), so the 16th event comes in.
        idleUntil { registered.headerSection.itemCount == 17 }
    }

    @Test
    fun failedSearchShowsTheMessage() {
        my.com.calmetor.ui.login.resetSnackbars()
        server.on("v1/events/registered", """{"skip":0,"data":[]}""")
        server.on("v1/events/show/register/list", """{"skip":0,"data":[]}""")
        server.on("v1/events/", """{"code":"E1","message":"Try again later"}""", code = 400)
        val activity = Robolectric.buildActivity(MyEventAndShowActivity::class.java).setup().get()
        assertEquals("Try again later", snackbarText(activity))
        // The failed answers hold no paging back: once the server answers again, the tab settles unheld.
        server.on("v1/events/", """{"skip":0,"data":[]}""")
        val open = activity.supportFragmentManager.fragments.filterIsInstance<EventAndShowListingFragment>().single { it.isEvent == false }
        idleUntil { open.scrollListener?.loading == false }
    }
}
