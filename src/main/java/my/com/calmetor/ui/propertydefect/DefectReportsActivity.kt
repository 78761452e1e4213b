/*
 * Builds a tabbed screen with one DefectListFragment per DefectType value, each given the type's
 * enumType and the property from the intent. The fragments go to a DefectPagerAdapter on the
 * ViewPager, and TabLayoutMediator names each tab from the matching titles entry. With no property
 * extra, both lists stay empty and no tabs appear. Each resume logs a screen view with the project
 * name and user id.
 */
package my.com.calmetor.ui.propertydefect

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.survey2.ResendBaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding2.TabsBinding2
import app.defect2.DefectListFragment
import defect.DefectPagerAdapter
import my.com.calmetor.R
import my.com.calmetor.entity.Property
import my.com.calmetor.entity.constants.DefectType
import session.UserHolder
import app.util.CommonUtils

class DefectReportsActivity: ResendBaseActivity() {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var mBinding: TabsBinding2
    var property: Property? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_defect_reports)
        // Null when the extra is absent, which leaves the pager empty.
        property = intent.getParcelableExtra("data_property")
        mBinding.actionBar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_register)
            setNavigationOnClickListener { finish() }
        }

        val fragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()
        // Titles and fragments are added in the same pass, so index i in both lists is the same
        // DefectType; the tab mediator depends on this.
        property?.let { property ->
            DefectType.values().forEach { defectType ->
                titles.add(getString(defectType.stringRes))
                fragments.add(DefectListFragment().apply {
                    arguments = Bundle().also {
                        // The type goes in as its enumType int, so readers get an int back, not
                        // the enum.
                        it.putInt("defect_type", defectType.enumType)
                        it.putParcelable("data_property", property)
                    }
                })
            }
        }

        mBinding.viewPager.adapter = DefectPagerAdapter(this, fragments)
        // attach() needs the adapter set first; position 0, for example, takes the title of the
        // first DefectType value.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }

    override fun onResume() {
        super.onResume()
        val mBundle = Bundle()
        mBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "DefectReportsActivity")
        // Logs null when no property was passed.
        mBundle.putString("property_name", property?.projectName)
        mBundle.putString("user_id", UserHolder.user?.id)
        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, mBundle)
    }
}
