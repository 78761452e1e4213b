/*
 * Drives the rewards listing against RewardsTestServer: both of the screen's searches load, a tap
 * on a promotion in the grid starts the detail with screen 1, and load-more asks for the next page
 * from skip 15.
 */
package my.com.calmetor.ui.cysara

import app.cysara.adapter.PromotionItem
import my.com.calmetor.ui.RewardsTestServer
import my.com.calmetor.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rewards: the featured and grid searches, a merchant promotion opening its detail, and the next page. */
@RunWith(RobolectricTestRunner::class)
class CysaRaListingActivityTest {
    @get:Rule val server = RewardsTestServer()

    /**
     * Builds one page of JSON whose skip is from and whose ids run from from to from + count - 1;
     * page(15, 4) holds ids 15 to 18.
     */
    private fun page(from: Int, count: Int) = (from until from + count).joinToString(",", "{\"skip\":$from,\"data\":[", "]}") {
        """{"id":$it,"title":"Reward $it","merchantType":1,"voucherType":0,"redemptionType":1}"""
    }

    @Test
    fun listsPromotionsOpensDetailAndPages() {
        server.on("v1/news/promotion/list", page(0, 15))
        val activity = Robolectric.buildActivity(CysaRaListingActivity::class.java).setup().get()
        // Both searches use the same list path, so both get these 15 items, and two requests must
        // have been recorded.
        idleUntil { activity.viewModel.promotions.value?.size == 15 && server.requests.size == 2 }
        idleUntil { activity.binding.recyclerView.height > 0 }
        val bodies = server.requests.map { it.body.readUtf8() }
        assertTrue(bodies.toString(), bodies.any { it.contains("\"Take\":10") && it.contains("\"PromoType\":2") })
        assertTrue(bodies.toString(), bodies.any { it.contains("\"Take\":15") && it.contains("\"PromoType\":1") })

        val grid = activity.binding.recyclerView
        // Finds the first adapter position that holds a PromotionItem, passing over any other
        // group items.
        val position = (0 until grid.adapter!!.itemCount).first { (grid.adapter as com.xwray.groupie.GroupAdapter<*>).getItem(it) is PromotionItem }
        grid.scrollToPosition(position)
        // Measures and lays out the grid by hand so the holder at the scrolled-to position exists
        // to be clicked.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RewardDetailActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("screen", 0))

        server.on("v1/news/promotion/list", page(15, 4))
        activity.scrollListener!!.onLoadMore()
        // The 15 loaded items plus 4 from the second page give 19.
        idleUntil { activity.viewModel.promotions.value?.size == 19 }
        assertTrue(server.requests.last().body.readUtf8().contains("\"Skip\":15"))
    }
}
