package app.property.coroutines

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding2.ScrollFormBindingBase

// The lead form's views and the view model's inputs under the names the property code uses.

fun LeadFormDialog.getBinding(): ScrollFormBindingBase = mBinding

/** The buttons hidden while a lead is sent. */
val ScrollFormBindingBase.buttonLayout: View get() = submitButton

/** After a failed send: the loading view goes, the form and its buttons come back. */
val ScrollFormBindingBase.avi: View get() = loadingView
val ScrollFormBindingBase.findLocationButton: View get() = formLayout
val ScrollFormBindingBase.agreeWithTermPolicy: View get() = buttonLayout
val ScrollFormBindingBase.phoneFormat: View get() = mobileInput

/** Posts a request input to the view model (setValue). */
fun MutableLiveData<Any?>.emit(value: Any?) {
    this.value = value
}
