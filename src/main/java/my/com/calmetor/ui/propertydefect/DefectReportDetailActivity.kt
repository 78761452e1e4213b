/*
 * Shows one defect report in a RecyclerView whose Groupie adapter holds a single Section. onCreate
 * registers observers on the view model's detail and status first, then posts a request built from
 * the refNo and salesId extras, so replies reach this activity through those observers. Photo taps
 * open ImageGalleryActivity, which gets the property name and location read from the extras. Each
 * resume logs a screen view.
 */
package my.com.calmetor.ui.propertydefect

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import callbacks.ActivityCallback
import callbacks.CallbackDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding2.ListFragmentBindingBase
import app.defect2.DefectReportViewModel
import defect.ItemClickListener
import defect.ReportListener
import my.com.calmetor.R
import my.com.calmetor.entity.PostGetDefectVenueDetailObject
import app.defect.ResourceObserver
import app.util.CommonUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import my.com.calmetor.entity.DefectPhoto
import my.com.calmetor.ui.image.ImageGalleryActivity

class DefectReportDetailActivity : ResendBaseActivity(), ItemClickListener, ReportListener {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var mBinding: ListFragmentBindingBase
    lateinit var mViewModel: DefectReportViewModel
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * This is the only group added to the adapter, so what it holds is what the list shows.
     */
    var stateAdapter: Section? = null
    var propertyName: String? = null
    var propertyLocation: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_defect_report_detail)
        mBinding.toolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_register)
            setNavigationOnClickListener { finish() }
        }
        stateAdapter = Section()
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            stateAdapter?.let { add(it) }
        }
        mBinding.recyclerView.adapter = adapter
        // Scoped to this activity, so the view model outlives configuration changes. Observers use
        // the activity as lifecycle owner, so they only get values while it is started and are
        // dropped on destroy.
        mViewModel = ViewModelProvider(this)[DefectReportViewModel::class.java].apply {
            // Detail values go to a CallbackDispatcher built from the number 11 and this activity.
            detail.observe(
                this@DefectReportDetailActivity,
                CallbackDispatcher(11, this@DefectReportDetailActivity)
            )
            // Status values go through ResourceObserver, whose onResourceReady is an
            // ActivityCallback built from 14 and this activity.
            status.observe(
                this@DefectReportDetailActivity,
                ResourceObserver(onResourceReady = ActivityCallback(14, this@DefectReportDetailActivity))
            )
        }
        // These may be null and are passed into the request unchanged.
        val salesId = intent.getStringExtra("salesId")
        val refNo = intent.getStringExtra("refNo")
        // Kept in fields because both analytics and the gallery need them later.
        propertyName = intent.getStringExtra("propertyName")
        propertyLocation = intent.getStringExtra("propertyLocation")
        // postValue hands the value over asynchronously, after the observers above are in place.
        mViewModel.request.postValue(PostGetDefectVenueDetailObject(refNo, salesId))
    }

    override fun onResume() {
        super.onResume()
        val mBundle = Bundle()
        mBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "DefectReportDetailsActivity")
        mBundle.putString("property_name", propertyName)
        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, mBundle)
    }

    /** A defect photo was tapped: the gallery shows that defect's photos, from the one tapped. */
    override fun onItemClick(photos: List<*>, position: Int) {
        // Elements that aren't DefectPhoto are dropped and the rest copied into an ArrayList;
        // position is passed unchanged.
        ImageGalleryActivity.start(this, ArrayList(photos.filterIsInstance<DefectPhoto>()), position, "DefectReportDetailsActivity", propertyName, propertyLocation)
    }

}
