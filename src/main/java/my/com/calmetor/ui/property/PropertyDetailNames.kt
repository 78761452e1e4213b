package my.com.calmetor.ui.property

import androidx.fragment.app.DialogFragment
import app.databinding2.PropertyDetailBinding
import app.property.coroutines.ContactInfoDialog
import app.property.coroutines.ImageGalleryListener
import app.property.coroutines.LeadFormDialog
import app.property.coroutines.PropertyViewModel
import my.com.calmetor.entity.PropertyData

// The detail screen's members under the names its dialogs, listeners and observers use.

/** The property shown (propertyData). */
var PropertyDetailActivity.property: PropertyData?
    get() = propertyData
    set(value) {
        propertyData = value
    }

/** The contact dialog (dialog). */
var PropertyDetailActivity.enquireDialog: ContactInfoDialog?
    get() = dialog
    set(value) {
        dialog = value
    }

/** The lead form dialog (leadDialog). */
val PropertyDetailActivity.formDialog: LeadFormDialog? get() = leadDialog

/** The lead form, whose loading view shows while a lead is sent. */
val PropertyDetailActivity.progressDialog: DialogFragment? get() = leadDialog

/** The contact dialog, which offers the WhatsApp enquiry (dialog). */
val PropertyDetailActivity.whatsAppDialog: DialogFragment? get() = dialog

/** The session dialog of the base screen (resendDialog). */
val PropertyDetailActivity.sessionDialog: DialogFragment? get() = resendDialog

fun PropertyDetailActivity.viewModel(): PropertyViewModel = model

fun PropertyDetailActivity.showProgress(show: Boolean, animate: Boolean) = crossfade(show, animate)

fun PropertyDetailActivity.showMessage(message: String, isSuccess: Boolean) = showEnquiryResult(message, isSuccess)

/** A WhatsApp enquiry answers with the chat link, which is opened. */
fun PropertyDetailActivity.showFailure(url: String?) = openUrl(url)

fun PropertyDetailActivity.dial() = dialPhone()

fun PropertyDetailActivity.requireLogin(formType: Int) = showLeadForm(formType)


/** The sections are rebuilt from the property now shown. */
fun PropertyDetailActivity.refreshDetails() {
    sectionAdapter.clear()
    setupSections()
}

fun PropertyDetailBinding.bindProperty(property: PropertyData?) = setProperty(property)

/** The contact dialog's host screen and property. */
fun ContactInfoDialog.setHost(host: ImageGalleryListener) {
    listener = host
}

fun ContactInfoDialog.setProperty(data: PropertyData?) {
    property = data
}

/** The video to play: the YouTube id of the property's video link (its v= parameter, or its last path segment for short links). */
val PropertyData.youtube: String?
    get() = videoBank.takeIf { it.isNotEmpty() }?.let { link ->
        val uri = android.net.Uri.parse(link)
        uri.getQueryParameter("v") ?: uri.lastPathSegment
    }

/** The support action bar (with the home arrow) of the FAQ screen. */
fun androidx.appcompat.app.AppCompatActivity.actionBar(): androidx.appcompat.app.ActionBar? = supportActionBar
