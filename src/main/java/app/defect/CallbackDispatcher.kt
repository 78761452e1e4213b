/*
 * Routes a one-argument callback by an integer kind. Each branch casts target and the argument to
 * the types that kind expects, so a mismatched pair fails with ClassCastException. The
 * ViewModel-backed kinds return a LiveData built on the owner's viewModelScope context plus
 * Dispatchers.IO, whose block passes the argument to a loader object. The screen kinds take a
 * Resource, branch on its status ordinal, update views and return Unit. Kinds without a branch
 * return null, and the instance keeps no state besides kind and target.
 */
package app.defect

import android.view.View
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.address.AddressTask
import app.address.AddressViewModel
import callback.CallbackAdapter
import app.databinding2.DefectReportListBinding
import app.databinding2.InputLayoutBinding
import app.defect2.DefectListFragment
import app.defect2.DefectReportHolder
import app.defect2.DefectReportItem
import app.defect2.DefectVenueLoader
import app.loancalculator.LoanCalculateCollector
import app.loancalculator.LoanCalculatorViewModel
import app.login.EmitLoadingResourceLambda
import app.login.ForgotPasswordViewModel
import app.login.RegisterLoadCollector
import app.login.RegisterViewModel
import my.com.calmetor.ui.myproperty.binding.identitySelection as SelectionEvent
import app.myproperty.ui.IdentityTypeDialogFragment
import app.myproperty.ui.PropertySelectionDialogFragment
import app.property.coroutines.MenuListFetcher
import app.property.coroutines.PropertyListViewModel
import kotlinx.coroutines.Dispatchers
import app.survey.SubmitAnswerLambda
import app.survey.SurveyViewModel
import app.ui.home.ProfileFragment
import app.ui.item.MultiTypeItem
import com.xwray.groupie.Section as ItemSection
import app.resource.ResourceUtils
import app.util3.ViewUtils
import app.viewmodel.ResourceLoadLambda
import app.viewmodel.SessionViewModel
import my.com.calmetor.entity.Defect
import my.com.calmetor.entity.DefectReport
import my.com.calmetor.entity.DefectReportWrapper
import my.com.calmetor.entity.LoanCalculator
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.PostGetDefectVenueObject
import my.com.calmetor.entity.PropertySelection
import my.com.calmetor.entity.Register
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.SurveyAnswer
import my.com.calmetor.entity.UpdatePropertyAddressInfo
import my.com.calmetor.entity.User
import my.com.calmetor.entity.constants.IdentityType
import my.com.calmetor.ui.profile.ProfileInfoActivity
import my.com.calmetor.ui.propertydefect.DefectReportDetailActivity
import retrofit2.Response

/**
 * Single-argument callback shared by several call sites: [kind] selects the
 * behaviour and [target] is the object the callback works on.
 */
class CallbackDispatcher(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * The casts to generic types such as Resource<*> and the liveData builders are unchecked,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only the listed kinds have branches; any other value, for example 2, 4 or 9, falls to
        // else and yields null instead of a LiveData or Unit.
        return when (kind) {
            0 -> {
                // The block runs loadWithLoadingState on this LiveData's scope, so the observer
                // sees two loading resources around the request's result; a null search is turned
                // into an empty string there.
                val vm = target as EventViewModel
                val search = p1 as String?
                liveData(vm.viewModelScope.coroutineContext + Dispatchers.IO) { vm.loadWithLoadingState(this, search) }
            }
            1 -> {
                val fragment = target as ProfileFragment
                // A null user is written to the binding unchanged.
                val user = p1 as User?
                fragment.mBinding.user = user
                Unit
            }
            3 -> {
                // The LiveData block runs under viewModelScope's job, so cancelling that scope
                // also cancels the pending calculation; the same pattern is used by kinds 5, 6,
                // 10, 12 and 20.
                val vm = target as LoanCalculatorViewModel
                val calculator = p1 as LoanCalculator?
                liveData(vm.viewModelScope.coroutineContext + Dispatchers.IO) { LoanCalculateCollector(vm, calculator).invoke(this) }
            }
            5 -> {
                val vm = target as ForgotPasswordViewModel
                val email = p1 as String?
                liveData(vm.viewModelScope.coroutineContext + Dispatchers.IO) { EmitLoadingResourceLambda(vm, email).invoke(this) }
            }
            6 -> {
                val vm = target as RegisterViewModel
                // The register object may be null; it is handed as-is to RegisterLoadCollector,
                // which emits into this LiveData's scope.
                val register = p1 as Register?
                liveData(vm.viewModelScope.coroutineContext + Dispatchers.IO) { RegisterLoadCollector(vm, register).collect(this) }
            }
            7 -> {
                val dialog = target as IdentityTypeDialogFragment
                // With no holder the selection is dropped and the dialog is only dismissed.
                val holder = dialog.refHolder
                if (holder != null) {
                    // The cast to non-null IdentityType throws if the callback is called with
                    // null.
                    val type = p1 as IdentityType
                    (holder.ref?.element as InputLayoutBinding).listener = SelectionEvent(type)
                }
                // Dismissal happens whether or not a listener was set.
                dialog.dismiss()
                Unit
            }
            8 -> {
                val vm = target as SessionViewModel
                // The flag is only type-checked by this cast and is not otherwise used; a
                // non-Boolean argument throws.
                p1 as Boolean?
                liveData<Any?>(Dispatchers.IO + vm.viewModelScope.coroutineContext) { with(ResourceLoadLambda(vm)) { invoke() } }
            }
            10 -> {
                val vm = target as AddressViewModel
                val id = p1 as String?
                liveData(vm.viewModelScope.coroutineContext + Dispatchers.IO) { AddressTask(vm, id).invoke(this) }
            }
            11 -> {
                val activity = target as ProfileInfoActivity
                val result = p1 as Resource<*>
                // Status ordinal 0 is handled as loaded, 1 as failed and 2 as loading. In the
                // loading branch the data is turned into a string and parsed, so Boolean true
                // gives "true" and true, while null gives "null" and false.
                when (result.status.ordinal) {
                    // loaded
                    0 -> if (result.data != null && (result.data as? Response<*>)?.body() is UpdatePropertyAddressInfo) {
                        // The selection list is only read here to choose between the dialog and an
                        // immediate save.
                        val selection = ((result.data as Response<*>).body() as UpdatePropertyAddressInfo).propertySelection
                        // A null or empty selection list saves at once, with no selection dialog.
                        if (selection != null && selection.isNotEmpty()) {
                            val data = (result.data as Response<*>).body() as UpdatePropertyAddressInfo
                            val fragmentManager = activity.supportFragmentManager
                            val message = data.message ?: ""
                            // Every offered property starts out marked selected; a null list
                            // becomes empty.
                            val propertySelection: List<PropertySelection> =
                                data.propertySelection
                                    ?.onEach { it.isSelected = true }
                                    ?: emptyList()

                            // Any existing dialog with the same tag is removed in its own
                            // transaction first, so only one selection dialog is shown at a time.
                            val transaction = fragmentManager.beginTransaction()
                            val propertySelectionDialog =
                                fragmentManager.findFragmentByTag("UpdateProfileAddressDialog")

                            propertySelectionDialog?.let { transaction.remove(it) }
                            transaction.commit()

                            val popup = PropertySelectionDialogFragment()
                                .also {
                                    it.message = message
                                    it.propertyList = propertySelection
                                    // The dialog cannot be dismissed by back or an outside tap.
                                    it.isCancelable = false
                                }
                            // The activity keeps a reference to the popup it is showing.
                            activity.updatePopup = popup
                            popup.show(activity.supportFragmentManager, "UpdateProfileAddressDialog")
                        } else {
                            activity.save()
                        }
                    }
                    // failed
                    1 -> {
                        // A failed resource must carry a message; a null message throws
                        // NullPointerException here.
                        val message = result.message!!
                        ViewUtils.showSnackbar(activity.mBinding.rootView, message)
                        activity.setProgressVisible(true, false)
                    }
                    // loading
                    2 -> activity.setProgressVisible(
                        !ResourceUtils.isLoading(result),
                        result.data.toString().toBoolean()
                    )
                }
                Unit
            }
            12 -> {
                val vm = target as PropertyListViewModel
                val id = p1 as String?
                liveData(vm.viewModelScope.coroutineContext + Dispatchers.IO) { MenuListFetcher(vm, id).fetch(this) }
            }
            13 -> {
                val holder = target as DefectReportHolder
                val request = p1 as PostGetDefectVenueObject?
                liveData(holder.viewModelScope.coroutineContext + Dispatchers.IO) { DefectVenueLoader(request, holder).load(this) }
            }
            14 -> {
                val activity = target as DefectReportDetailActivity
                val result = p1 as Resource<*>

                when (result.status.ordinal) {
                    // loaded
                    0 -> if (result.data != null && (result.data as? Response<*>)?.body() is DefectReport) {
                        val defectReport = (result.data as Response<*>).body() as DefectReport
                        // The binding must be a DefectReportListBinding, otherwise the cast
                        // throws.
                        val binding = activity.mBinding as DefectReportListBinding
                        binding.viewModel = CallbackAdapter(defectReport)
                        // The bit is OR-ed in so flags already set are kept, and the update
                        // happens while holding the binding's monitor.
                        synchronized(binding) {
                            binding.mDirtyFlags = binding.mDirtyFlags or 2L
                        }
                        binding.notifyPropertyChanged(11)
                        binding.k()
                        // Pending bindings are applied at once, before the defect rows are added.
                        activity.mBinding.executePendingBindings()
                        // Each defect gets its own section holding a MultiTypeItem(4) with the
                        // activity as handler; a null defects list adds nothing. Rows are appended
                        // to whatever the adapter already holds.
                        defectReport.defects?.forEach {
                            val section = ItemSection(MultiTypeItem(4).also { item ->
                                item.item = it
                                item.handler = activity
                            })
                            activity.adapter?.add(section)
                        }

                        // Notification happens once after all sections are added.
                        activity.adapter?.notifyDataSetChanged()
                        // A missing report number is shown as an empty string.
                        activity.mViewModel.defectReportNumber.value = defectReport.defectReportNumber ?: ""
                    }
                    // failed
                    1 -> {
                        // A message is shown only when the data is a MyException with a non-null
                        // message; any other failure leaves the screen unchanged.
                        if (result.data != null && result.data is MyException) {
                            (result.data as MyException).message?.let {
                                ViewUtils.showSnackbar(activity.mBinding.rootView, it)
                            }
                        }
                    }
                    // loading
                    2 -> {
                        // Only Boolean true shows the bar; false, null or data of any other type
                        // hides it.
                        if (result.data is Boolean && result.data as Boolean) {
                            activity.mBinding.progressBar.visibility = View.VISIBLE
                        } else {
                            activity.mBinding.progressBar.hide()
                        }
                    }
                }
                Unit
            }
            15 -> {
                val fragment = target as DefectListFragment
                // A null resource skips every branch and just returns Unit.
                val result = p1 as Resource<*>?
                if (result != null) {
                    when (result.status.ordinal) {
                        // loaded
                        0 -> {
                            // The pull-to-refresh spinner is stopped in both the loaded and failed
                            // branches.
                            fragment.mBinding.refreshLayout.isRefreshing = false
                            // The list is cleared before refilling, so a body that is not a
                            // DefectReportWrapper leaves it empty.
                            fragment.adapter?.clear()
                            if (result.data != null && (result.data as? Response<*>)?.body() is DefectReportWrapper) {
                                // The whole wrapper is kept on the view model in addition to the
                                // rows built from its list.
                                fragment.viewModel?.defectReport = (result.data as Response<*>).body() as DefectReportWrapper
                                for (report in ((result.data as Response<*>).body() as DefectReportWrapper).list) {
                                    fragment.adapter?.add(
                                        DefectReportItem().also { item ->
                                            item.defectReport = report
                                        }
                                    )
                                    // The header adapter is notified once per report added, so an
                                    // empty report list never notifies it.
                                    fragment.itemHeaderAdapter?.notifyDataSetChanged()
                                }
                            }
                            // The list is made visible whatever the body held.
                            fragment.mBinding.recyclerView.visibility = View.VISIBLE
                        }
                        // failed
                        1 -> {
                            fragment.mBinding.refreshLayout.isRefreshing = false
                            // Rows are cleared and a message shown only for a MyException; other
                            // failure data only stops the refresh.
                            if (result.data != null && result.data is MyException) {
                                fragment.adapter?.clear()
                                (result.data as MyException).message?.let {
                                    ViewUtils.showSnackbar(fragment.mBinding.rootView, it)
                                }
                            }
                        }
                        // loading
                        2 -> {
                            // While loading, the big progress bar appears only if the list has no
                            // report rows yet. For example, with three DefectReportItem rows it is
                            // hidden, and with none it is shown.
                            if (result.data is Boolean && result.data as Boolean) {
                                // With a null adapter the flow falls through to hiding the bar.
                                val section = fragment.adapter
                                if (section != null) {
                                    // Rows are read by index and only DefectReportItem entries are
                                    // counted, so other item types don't count as content.
                                    val dataSet =
                                        (0 until section.itemCount).map { section.getItem(it) }.filterIsInstance<DefectReportItem>()
                                    if (dataSet.isEmpty()) {
                                        fragment.mBinding.progressBar.visibility = View.VISIBLE
                                        // The early return skips the hide call below.
                                        return Unit
                                    }
                                }
                            }
                            // Reached for loading false, for non-Boolean data, and when report
                            // rows are already present.
                            fragment.mBinding.progressBar.hide()
                        }
                    }
                }
                Unit
            }
            20 -> {
                val vm = target as SurveyViewModel
                // A null answer is not rejected here; the answer!! inside the block throws once
                // the LiveData block runs.
                val answer = p1 as SurveyAnswer?
                liveData(vm.viewModelScope.coroutineContext + Dispatchers.IO) { SubmitAnswerLambda(vm, answer!!).invoke(this) }
            }
            else -> null
        }
    }
}
