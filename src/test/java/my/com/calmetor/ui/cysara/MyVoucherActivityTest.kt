/*
 * Opens My Vouchers with answers for both voucher types: type 1 has two vouchers and type 2 has
 * none. The test checks the tab titles, finds each tab's fragment by its voucher_type argument and
 * checks that the empty type's list shows the placeholder. A refresh that gets no vouchers must
 * then empty the first tab.
 */
package my.com.calmetor.ui.cysara

import my.com.calmetor.R
import my.com.calmetor.ui.RewardsTestServer
import my.com.calmetor.ui.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My Vouchers: the two tabs each list their voucher type; an empty type, or one emptied by a pull, shows the placeholder. */
@RunWith(RobolectricTestRunner::class)
class MyVoucherActivityTest {
    @get:Rule val server = RewardsTestServer()

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun tabsListVouchersOrShowThePlaceholder() {
        server.on("v1/news/promotion/myvoucher?voucherType=1&skip=0&take=15",
            """{"skip":0,"data":[{"id":1,"title":"A","voucherType":1,"redemptionType":1},{"id":2,"title":"B","voucherType":1,"redemptionType":2}]}""")
        server.on("v1/news/promotion/myvoucher?voucherType=2&skip=0&take=15", """{"skip":0,"data":[]}""")
        val activity = Robolectric.buildActivity(MyVoucherActivity::class.java).setup().get()
        val tabs = (activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)).adapter!!
        assertEquals(listOf("Redeem", "Redeemed"), (0 until tabs.count).map { tabs.getPageTitle(it).toString() })

        val pages = activity.supportFragmentManager.fragments.filterIsInstance<VoucherListingFragment>()
        val toRedeem = pages.first { it.arguments?.getInt("voucher_type") == 1 }
        val redeemed = pages.first { it.arguments?.getInt("voucher_type") == 2 }
        // Waits until the first tab holds both vouchers and the second has an empty result.
        idleUntil { toRedeem.itemSection.itemCount == 2 && redeemed.viewModel.promotions.value?.isEmpty() == true }
        idleUntil { toRedeem.binding.recyclerView.height > 0 }
        assertNotNull(server.request("v1/news/promotion/myvoucher?voucherType=2"))
        val list = redeemed.binding.recyclerView
        // Lays out the list by hand so its first child, the placeholder row, exists.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val title = list.getChildAt(0).findViewById<android.widget.TextView>(R.id.emptyTitle).text.toString()
        assertEquals(activity.getString(R.string.empty_header_promo), title)

        // a pull that finds none left clears the vouchers listed before
        server.on("v1/news/promotion/myvoucher?voucherType=1&skip=0&take=15", """{"skip":0,"data":[]}""")
        // onRefresh asks again from skip 0, and that path now answers with no data.
        toRedeem.onRefresh()
        idleUntil { toRedeem.viewModel.promotions.value?.isEmpty() == true }
        // The item section must drop the two vouchers listed before, not keep them.
        assertEquals(0, toRedeem.itemSection.itemCount)
    }
}
