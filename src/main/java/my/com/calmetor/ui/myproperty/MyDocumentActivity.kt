/*
 * Shows the documents for one property in a Groupie list, driven by two LiveData inputs on
 * MyDocumentViewModel. onCreate reads the Property from the "DATA" extra, builds an adapter whose
 * only group is the documentAdapter Section, and wires propertyInput and textInput through
 * switchMap to MyDocumentObserver instances. The observers are registered before propertyInput is
 * set, so the first value goes through the switchMap chain. showProgressWithMessage feeds
 * textInput, the second chain, and onResume logs a screen-view event.
 */
package my.com.calmetor.ui.myproperty

import app.dispatch.CallbackDispatcher
import app.peldezo.MultiClickListener
import app.myproperty.ui.MyDocumentObserver
import app.databinding2.LoadingRecyclerBinding
import app.survey2.ResendBaseActivity
import app.ui.items.TextItem
import app.util.CommonUtils
import app.viewmodel.MyDocumentViewModel
import app.viewmodel.ValueMapper
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.databinding.DataBindingUtil
import my.com.calmetor.R
import my.com.calmetor.entity.DocumentDetail
import my.com.calmetor.entity.Property
import session.UserHolder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class MyDocumentActivity  : ResendBaseActivity()  {
    lateinit var mBinding: LoadingRecyclerBinding
    lateinit var mViewModel: MyDocumentViewModel
    val binding: LoadingRecyclerBinding get() = mBinding
    var property: Property? = null
    lateinit var documentDetail: DocumentDetail

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Shows the loading view and pushes the message into textInput; a null message becomes "", so
     * textInput never receives null from here.
     */
    fun showProgressWithMessage(message: String?) {
        mBinding.loadingView.visibility = View.VISIBLE
        mViewModel.textInput.value = message ?: ""
    }

    /**
     * Items placed in this Section later appear in the list, because the Section is the only group
     * added to the adapter in onCreate.
     */
    val documentAdapter = Section()
    val detailsDecoration = TextItem(2)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_document)
        mViewModel = ViewModelProvider(this)[MyDocumentViewModel::class.java]
        // If the extra is missing, property stays null and propertyInput is never set at the end
        // of onCreate.
        property = intent.getParcelableExtra("DATA")
        mBinding.image.setOnClickListener(MultiClickListener(13, this))
        mBinding.recyclerView.apply {
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                add(documentAdapter)
            }.apply {
                setOnItemClickListener(CallbackDispatcher(14, this@MyDocumentActivity))
            }
        }

        // switchMap calls the mapper for each new propertyInput value and replaces the previous
        // inner source, so only the latest property's result reaches the observer.
        mViewModel.propertyInput.switchMap(ValueMapper(mViewModel, 1))
            .observe(this, MyDocumentObserver(this, 0))
        mViewModel.textInput.switchMap(ValueMapper(mViewModel, 0))
            .observe(this, MyDocumentObserver(this, 1))

        // The loading view is made visible before the input is set.
        mBinding.loadingView.visibility = View.VISIBLE
        property?.let {
            mViewModel.propertyInput.value = it
        }
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "MyDocumentActivity")
            // A null property or project name is stored as a null string value rather than
            // skipped.
            putString("property_name", property?.projectName)
            putString("user_id", UserHolder.user?.id)
        }
        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

}
