package my.com.calmetor.ui.profile

import my.com.calmetor.ui.RewardsTestServer
import my.com.calmetor.ui.event.MyEventAndShowActivity
import my.com.calmetor.ui.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The registered-events tab lists the user's events from the first page of its search. The events answer
 * last: the shows' list is put into the same section and replaces whatever arrived before it.
 */
@RunWith(RobolectricTestRunner::class)
class EventAndShowListingFragmentTest {
    @get:Rule val server = RewardsTestServer()

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun registeredTabListsEvents() {
        server.on("v1/events/registered", """{"skip":0,"data":[{"id":"e1","title":"Open day"},{"id":"e2","title":"Launch"}]}""", delayMs = 500)
        server.on("v1/events/show/register/list", """{"skip":0,"data":[]}""")
        val activity = Robolectric.buildActivity(MyEventAndShowActivity::class.java).setup().get()
        val registered = activity.supportFragmentManager.fragments.filterIsInstance<EventAndShowListingFragment>()
            .first { it.arguments?.getBoolean("is_event") == true }
        idleUntil { registered.headerSection.itemCount == 2 }
        idleUntil { registered.mBinding.recyclerView.height > 0 }
        val body = server.request("v1/events/registered")!!.body.readUtf8()
        assertTrue(body, body.contains("\"skip\":0") && body.contains("\"take\":15"))
    }
}
