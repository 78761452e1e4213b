/*
 * Shows the user's events and shows either as one listing fragment or as two tabs, depending on
 * the stored user. A presales user gets the frame holding
 * EventAndShowListingFragment.newInstance(true), with the pager and tabs hidden. Anyone else,
 * including when no user is stored, gets a ListingPagerAdapter over two titled pages that is wired
 * to the tab strip. The up arrow finishes the activity.
 */
package my.com.calmetor.ui.event

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import app.survey2.ResendBaseActivity
import app.defect.ListingPagerAdapter
import app.defect.isPresales
import app.databinding2.MainTabsBinding
import my.com.calmetor.R
import my.com.calmetor.ui.profile.EventAndShowListingFragment
import my.com.calmetor.utils.StartActivity
import session.UserPrefs

class MyEventAndShowActivity : ResendBaseActivity() {
    private lateinit var mBinding: MainTabsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_event_and_show)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        }

        val user = UserPrefs.getUser(this)
        // A null user compares unequal to true, so it takes the tabbed path.
        if (user?.isPresales == true) {
            mBinding.frame.visibility = View.VISIBLE
            mBinding.viewPager.visibility = View.GONE
            mBinding.tabs.visibility = View.GONE
            supportFragmentManager.beginTransaction().apply {
                val fragment = EventAndShowListingFragment.newInstance(true)
                replace(mBinding.frame.id, fragment)
                commit()
            }
            // Returning here skips the pager setup, so the hidden pager never gets an adapter.
            return
        }

        val titles = listOf(
            getString(R.string.my_event_and_show),
            getString(R.string.event_and_show),
        )

        mBinding.viewPager.adapter = ListingPagerAdapter(
            supportFragmentManager,
            titles
        )

        mBinding.tabs.setupWithViewPager(mBinding.viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object : StartActivity
}
