/*
 * Hosts a tabbed pager with three news sections whose titles come from string resources. The
 * titles are passed to NewsSectionPagerAdapter before the TabLayout is tied to the pager, and the
 * tabs then get pixel margins one by one. The home arrow closes the activity.
 */
package my.com.calmetor.ui.news

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.survey2.ResendBaseActivity
import app.databinding2.TabbedPagerBindingBase
import community.NewsSectionPagerAdapter
import my.com.calmetor.R
import my.com.calmetor.utils.StartActivity

class OurNewsActivity : ResendBaseActivity() {
    private lateinit var binding: TabbedPagerBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_our_news)
        //1. Show Home as back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.group_header)
        //2. Set up ViewPager
        val viewPager = binding.viewPager
        // Sections to load into news fragment
        val sectionNames = listOf(
            getString(R.string.section_news),
            getString(R.string.section_emergency),
            getString(R.string.section_all))
        // Titles are assigned inside apply, before setupWithViewPager runs, so the tabs can read
        // them from the adapter.
        viewPager.adapter =  NewsSectionPagerAdapter(supportFragmentManager).apply {
            this.sectionTitle = sectionNames
        }

        // Assign page names to pager indicator / tabs
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        //3. Add dynamically margin to tab layout
        val tabsCount=binding.tabLayout.tabCount

        for (i in 0 until tabsCount) {
            // The code treats the TabLayout's first child as the container of the tab views, with
            // child i being tab i.
            val vg = binding.tabLayout.getChildAt(0) as ViewGroup
            val vgTab = vg.getChildAt(i)
            val p = vgTab.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels. The first tab gets only a right margin of 26, and every
            // later tab gets 26 on both sides, so adjacent tabs end up 52 pixels apart (26 + 26).
            if (i == 0){
                p.setMargins(0, 0, 26, 0)
            }else{
                p.setMargins(26, 0, 26, 0)
            }

            // Needed so that the changed margins take effect in the next layout pass.
            vgTab.requestLayout()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The companion only implements StartActivity and adds no members of its own.
     */
    companion object: StartActivity
}
