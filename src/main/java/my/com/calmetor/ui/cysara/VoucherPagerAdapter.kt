/*
 * Feeds a ViewPager one tab per title, each a voucher listing fragment. Only the shown page's
 * fragment is resumed.
 */
package my.com.calmetor.ui.cysara

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** My Vouchers' tabs: vouchers to redeem (type 1), then redeemed ones (type 2). */
class VoucherPagerAdapter(fm: FragmentManager, private val titles: List<String>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = titles.size

    /**
     * Position 0 asks for type 1, position 1 for type 2.
     */
    override fun getItem(position: Int): Fragment = VoucherListingFragment.newInstance(position + 1)

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
