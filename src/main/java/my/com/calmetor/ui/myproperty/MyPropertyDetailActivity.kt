/*
 * Shows a property's summary, progress and detail list, and sends RESULT_OK back on every exit.
 * onCreate reads the Property from the "DATA" extra and wraps it in a MyPropertyModelBinding for
 * the layout. It then registers observers on PeldeZoViewModel's appointments and
 * PropertyListViewModel's mappedResult before assigning the property id to the list model's
 * salesId. onResume logs a screen-view event, shows the progress overlay and assigns the same id
 * to the appointment model's salesId, so that step repeats on each return to the screen.
 */
package my.com.calmetor.ui.myproperty

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.cache.AppConstants
import app.databinding2.PropertyItemBaseBinding2
import app.peldezo.MultiClickListener
import app.myproperty.ui.PropertyDetailObserver
import app.myproperty.ui.flProgress
import app.myproperty.ui.vm
import app.myproperty.ui.salesId
import app.property.coroutines.PropertyListViewModel
import app.valdavio.flow.PeldeZoViewModel
import app.survey2.ResendBaseActivity
import app.util.CommonUtils
import app.util3.ViewUtils
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.databinding.DataBindingUtil
import my.com.calmetor.R
import my.com.calmetor.entity.Property
import my.com.calmetor.ui.myproperty.binding.MyPropertyModelBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class MyPropertyDetailActivity : ResendBaseActivity() {
    lateinit var mBinding: PropertyItemBaseBinding2
    lateinit var mViewModel: PropertyListViewModel
    lateinit var propertyDetailAdapter: GroupAdapter<GroupieViewHolder>
    var property: Property? = null
    lateinit var appointmentViewModel: PeldeZoViewModel
    /**
     * Created at construction, before onCreate, and reused as the observer of appointments.
     */
    val salesObserver = PropertyDetailObserver(this, 0)

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Setting the result here covers every exit path, including back press, so the caller always
     * gets RESULT_OK.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_property_detail)
        mViewModel =
            ViewModelProvider(this)[PropertyListViewModel::class.java]
        appointmentViewModel = ViewModelProvider(this)[PeldeZoViewModel::class.java]
        appointmentViewModel.appointments
            .observe(this, salesObserver)

        property = intent.getParcelableExtra("DATA")
        mBinding.vm = MyPropertyModelBinding(1, property)

        mBinding.imageView.setOnClickListener(MultiClickListener(16, this))
        mBinding.recyclerView.apply {
            adapter =
                GroupAdapter<GroupieViewHolder>()
                    .apply {
                        // Keeps a reference to the adapter. Because the field is lateinit, it must
                        // be assigned here before any code reads it.
                        propertyDetailAdapter = this
                    }
        }
        mBinding.progressBar.progress =
            ((((mBinding.vm as MyPropertyModelBinding).data as Property?)?.completion?.toInt() ?: 0).toFloat())

        mViewModel.mappedResult
            .observe(this, PropertyDetailObserver(this, 1))
        // Set after the observer is registered; a null property or id sends "" instead of null.
        mViewModel.salesId.value = property?.id ?: ""
    }

    override fun onResume() {
        super.onResume()
        Bundle().apply {
            putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "MyPropertyDetailActivity"
            )
            // The project name is read from the wrapper's data rather than the property field;
            // user_id is not logged on this screen.
            putString(
                "property_name",
                (mBinding.vm?.data as Property?)?.projectName
            )
        }.let { bundle ->
            CommonUtils.analytics?.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundle
            )
        }

        (mBinding.vm?.data as Property?)?.id?.let {
            val logger = AppConstants.logger
            // The progress overlay is shown before salesId is set, and only when the property has
            // an id.
            ViewUtils.show(mBinding.flProgress)
            appointmentViewModel.salesId.value = it
        }
    }
}
