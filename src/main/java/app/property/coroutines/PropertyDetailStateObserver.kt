/*
 * Reacts to Resource updates for the property detail screen, with type choosing which request's
 * results it handles. Types 0, 1 and 3, and any other value, drive the progress display from
 * loading states. On a Result body they show its text, and some of them also dismiss the enquiry
 * dialog, the form dialog or both. Type 2 takes a PropertyData body and rebinds the screen. Error
 * states show their message and reset progress, and failed states are ignored.
 */
package app.property.coroutines

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.cache.ResourceStatus
import app.util3.ViewUtils
import app.resource.ResourceUtils
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.Result
import my.com.calmetor.ui.property.PropertyDetailActivity
import my.com.calmetor.ui.property.bindProperty
import my.com.calmetor.ui.property.enquireDialog
import my.com.calmetor.ui.property.formDialog
import my.com.calmetor.ui.property.property
import my.com.calmetor.ui.property.refreshDetails
import my.com.calmetor.ui.property.showFailure
import my.com.calmetor.ui.property.showMessage
import my.com.calmetor.ui.property.showProgress
import retrofit2.Response

class PropertyDetailStateObserver(private val binding: PropertyDetailActivity, private val type: Int) :
    Observer<Resource<*>?> {

    override fun onChanged(t: Resource<*>?) {
        when (type) {
            // Null updates are ignored for types 0 and 2, while types 1 and 3 and any other value
            // need a non-null resource because of t!!.
            0 -> if (t != null) {
                when (t.status) {
                    // The second argument parses the text form of data, so it is true only when
                    // that text equals "true", ignoring case; null data reads as "null" and gives
                    // false.
                    ResourceStatus.LOADING -> binding.showProgress(!ResourceUtils.isLoading(t),
                        t.data.toString().toBoolean()!!)
                    ResourceStatus.SUCCESS -> if (t.data != null) {
                        // Only a Result body with non-empty text leads to a message here, shown
                        // with false as its flag; other bodies just reset progress.
                        val result = (t.data as Response<Any>).body()
                        binding.showProgress(true, false)
                        if (result is Result) {
                            if (!TextUtils.isEmpty(result.result)) {
                                binding.showMessage(result.result!!, false)
                            }
                        }
                    }
                    ResourceStatus.FAILED -> Unit
                    ResourceStatus.ERROR -> {
                        // Error resources must carry a message, because t.message!! throws
                        // otherwise.
                        ViewUtils.showToast(binding, t.message!!)
                        binding.showProgress(true, false)
                    }
                }
            }
            1 -> {
                when (t!!.status) {
                    ResourceStatus.LOADING -> binding.showProgress(!ResourceUtils.isLoading(t),
                        t.data.toString().toBoolean()!!)
                    ResourceStatus.SUCCESS -> if (t.data != null) {
                        val result = (t.data as Response<Any>).body()
                        binding.showProgress(true, false)
                        // Type 1 closes both dialogs on a Result body and shows its text through
                        // showFailure rather than showMessage.
                        if (result is Result) {
                            binding.enquireDialog?.dismiss()
                            binding.formDialog?.dismiss()

                            if (!TextUtils.isEmpty(result.result)) {
                                binding.showFailure(result.result)
                            }
                        }
                    }
                    ResourceStatus.FAILED -> Unit
                    ResourceStatus.ERROR -> {
                        ViewUtils.showToast(binding, t.message!!)
                        binding.showProgress(true, false)
                    }
                }
            }
            2 -> if (t != null) {
                when (t.status) {
                    ResourceStatus.LOADING -> Unit
                    ResourceStatus.SUCCESS -> if (t.data != null) {
                        val result = (t.data as Response<Any>).body()
                        // Type 2 stores the new property on the activity first, then binds it,
                        // sets up the images and refreshes the details; any other body type is
                        // ignored.
                        if (result is PropertyData) {
                            binding.property = result
                            binding.binding?.bindProperty(result)
                            binding.setupImages()

                            binding.refreshDetails()
                        }
                    }
                    ResourceStatus.FAILED -> Unit
                    ResourceStatus.ERROR -> {
                        // Type 2 reports errors in a snackbar on the view pager's root view and
                        // calls showProgress with false first, unlike the toasts and true used in
                        // the other cases.
                        ViewUtils.showSnackbar(binding.binding?.viewPager?.rootView, t.message!!)
                        binding.showProgress(false, false)
                    }
                }
            }
            3 -> {
                when (t!!.status) {
                    ResourceStatus.LOADING -> binding.showProgress(!ResourceUtils.isLoading(t),
                        t.data.toString().toBoolean()!!)
                    ResourceStatus.SUCCESS -> if (t.data != null) {
                        val result = (t.data as Response<Any>).body()
                        binding.showProgress(true, false)
                        // Type 3 dismisses only the enquiry dialog before it shows the failure
                        // text.
                        if (result is Result) {
                            binding.enquireDialog?.dismiss()
                            if (!TextUtils.isEmpty(result.result)) {
                                binding.showFailure(result.result)
                            }
                        }
                    }
                    ResourceStatus.FAILED -> Unit
                    ResourceStatus.ERROR -> {
                        ViewUtils.showToast(binding, t.message!!)
                        binding.showProgress(true, false)
                    }
                }
            }
            else -> {
                when (t!!.status) {
                    ResourceStatus.LOADING -> binding.showProgress(!ResourceUtils.isLoading(t),
                        t.data.toString().toBoolean()!!)
                    ResourceStatus.SUCCESS -> if (t.data != null) {
                        val result = (t.data as Response<Any>).body()
                        binding.showProgress(true, false)
                        // Other types dismiss only the form dialog and show the text with true as
                        // the message flag.
                        if (result is Result) {
                            binding.formDialog?.dismiss()
                            if (!TextUtils.isEmpty(result.result)) {
                                binding.showMessage(result.result!!, true)
                            }
                        }
                    }
                    ResourceStatus.FAILED -> Unit
                    ResourceStatus.ERROR -> {
                        run {
                            // When a form dialog is open, its avi view is hidden, the
                            // findLocationButton and agreeWithTermPolicy views are shown again,
                            // and the error goes in a snackbar on its phoneFormat view, as well as
                            // in the toast below.
                            binding.formDialog?.let { formDialog ->
                                val message = t.message!!
                                val fb = formDialog.getBinding()
                                fb.avi.visibility = View.GONE
                                fb.findLocationButton.visibility = View.VISIBLE
                                fb.agreeWithTermPolicy.visibility = View.VISIBLE
                                ViewUtils.showSnackbar(fb.phoneFormat, message)
                            }
                        }
                        ViewUtils.showToast(binding, t.message!!)
                        binding.showProgress(true, false)
                    }
                }
            }
        }
    }
}
