/*
 * Shows two tabbed voucher pages, redeem and redeemed, in a ViewPager, with an up arrow in the
 * action bar that closes the screen.
 */
package my.com.calmetor.ui.cysara

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.survey2.ResendBaseActivity
import app.databinding2.TabPagerBaseBinding
import my.com.calmetor.R
import my.com.calmetor.utils.StartActivity

class MyVoucherActivity : ResendBaseActivity() {

    private lateinit var mBinding: TabPagerBaseBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_voucher)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)

        val tabs = listOf(getString(R.string.redeem_voucher), getString(R.string.redeemed_voucher))
        val adapter = VoucherPagerAdapter(supportFragmentManager, tabs)
        mBinding.viewPager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's pages and keeps tab taps and page
        // swipes in sync.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // After finish(), the item is still passed to super, and super's result is
                // returned.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The companion adds no members of its own beyond what StartActivity provides.
     */
    companion object : StartActivity
}
