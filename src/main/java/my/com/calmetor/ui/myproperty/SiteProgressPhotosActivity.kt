/*
 * Shows a property's site progress photos in a two-column grid. The Property comes from the
 * launching intent, and its id is posted to the view model's site-progress LiveData. That LiveData
 * and a second progress-photos LiveData each pass through a SiteProgressMapper switchMap to a
 * SiteProgressObserver that is given this activity. Each resume logs a screen_view analytics event
 * with the project name and user id.
 */
package my.com.calmetor.ui.myproperty

import app.util.CommonUtils
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.survey2.ResendBaseActivity
import app.databinding2.SiteProgressBaseBinding
import app.dispatch.CallbackDispatcher
import my.com.calmetor.R
import my.com.calmetor.entity.Property
import my.com.calmetor.entity.Attachment
import androidx.appcompat.widget.ListPopupWindow
import session.UserHolder
import support.PropertyIntents
import app.myproperty.ui.SiteProgressObserver
import app.myproperty.ui.handler
import app.myproperty.ui.imageView
import app.ui.items.TextItem
import app.peldezo.MultiClickListener
import viewmodel.SiteProgressMapper
import app.viewmodel.SiteProgressViewModel
import java.util.ArrayList
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class SiteProgressPhotosActivity : ResendBaseActivity() {
    lateinit var mBinding: SiteProgressBaseBinding
    lateinit var mViewModel: SiteProgressViewModel
    lateinit var property: Property
    var photoDialog : ListPopupWindow? = null
    val items = Section()
    val loadingItem = TextItem(2)
    var photos = ArrayList<Attachment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_site_progress_photos)
        mViewModel = ViewModelProvider(this).get(SiteProgressViewModel::class.java)
        // On Android 13 (API 33) and later the property is read through PropertyIntents.getData,
        // earlier through getParcelableExtra("DATA"). Either way !! makes onCreate throw when it
        // is missing, and onResume needs this lateinit value to be set.
        property = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PropertyIntents.getData(intent)!! as Property else intent.getParcelableExtra<Property>("DATA")!!
        mBinding.imageView.setOnClickListener(MultiClickListener(18, this))
        val recyclerView: RecyclerView = mBinding.recyclerView
        val adapter = GroupAdapter<GroupieViewHolder>().apply {
            spanCount = 2
        }
        // The adapter's spanCount has to equal the manager's 2 columns, because its spanSizeLookup
        // asks each Groupie item for a span size out of that count.
        val layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        recyclerView.layoutManager = layoutManager
        // The Section is added once, so items later put into it appear in the grid without
        // touching the adapter again.
        adapter.add(items)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(CallbackDispatcher(16, this))


        // Set up LiveData subscriptions
        mViewModel.liveDataSiteProgressPhoto.switchMap(SiteProgressMapper(
            mViewModel,
            0
        )).observe(this, SiteProgressObserver(this, 0))
        // Both chains observe with this activity as lifecycle owner, so results are delivered only
        // while it is started, and the observers are removed when it is destroyed.
        mViewModel.liveDataProgressPhotos.switchMap(SiteProgressMapper(
            mViewModel,
            1
        )).observe(this, SiteProgressObserver(this, 1))


        // Initialize UI and ViewModel data
        mBinding.loadingView.setVisibility(View.VISIBLE)
        // The screen starts in a loading state with the handler's image view hidden.
        mBinding.handler.imageView.setVisibility(View.GONE)
        // With a property id, loading goes to the view model and the method returns. Without one
        // there is nothing to load, so the loading view is hidden.
        if (property.propertyId != null) {
            // Posting the id triggers the SiteProgressMapper switchMap for index 0, and its result
            // reaches the matching observer.
            mViewModel.liveDataSiteProgressPhoto.value = property.propertyId
            return
        }
        mBinding.loadingView.setVisibility(View.GONE)
    }
    override fun onResume() {
        super.onResume()
        // The analytics call uses ?., so no event is logged while CommonUtils.analytics is null. A
        // missing user gives a null user_id.
        val event = bundleOf("screen_name" to "SiteProgressPhotosActivity")
        event.putString("property_name", property.projectName)
        val user = UserHolder.user
        event.putString("user_id", user?.id)
        CommonUtils.analytics?.logEvent("screen_view", event)
    }
}
