/*
 * Carries out the contact dialog's actions on the host PropertyDetailActivity, reached by casting
 * dialog.listener, so a null listener turns actions 0 to 2 into no-ops. Action 0 opens an email
 * app for international properties and dials otherwise. Action 1 emits the listing code to
 * loadInput and action 2 emits it to deleteIdInput, while guests are sent to login with codes 2
 * and 1 instead. Paths that proceed log a screen_view event with an action-specific screen name
 * plus the property's name and location, and any other action dismisses.
 */
package app.property.coroutines

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.Toast
import app.util.CommonUtils
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.ui.property.PropertyDetailActivity
import my.com.calmetor.ui.property.dial
import my.com.calmetor.ui.property.progressDialog
import my.com.calmetor.ui.property.requireLogin
import my.com.calmetor.ui.property.viewModel
import my.com.calmetor.ui.property.whatsAppDialog
import session.UserHolder
import session.UserPrefs

class PropertyContactClickListener(private val dialog: ContactInfoDialog, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // The branch follows the dialog's property, parsed again from the arguments if needed,
            // while the address and number come from activity.propertyData. The !! throws if the
            // dialog has no property.
            0 -> if (dialog.property!!.propertyCategory.equals("International", ignoreCase = true)) {
                val listener = dialog.listener
                if (listener != null) {
                    // listener must be a PropertyDetailActivity; any other ImageGalleryListener
                    // throws ClassCastException here.
                    val activity = listener as PropertyDetailActivity
                    val propertyData = activity.propertyData
                    if (propertyData != null) {
                        val bundle = Bundle().apply {
                            putString("screen_name", "PropertyDetailActivity_SendEmail")
                            putString("property_name", activity.propertyData?.name)
                            putString("property_location", activity.propertyData?.propertyLocation)
                        }
                        // With analytics null, no event is logged and the flow continues.
                        CommonUtils.analytics?.logEvent("screen_view", bundle)

                        // An empty address, or one not matching Patterns.EMAIL_ADDRESS (such as
                        // one whose domain has no dot), gets the snackbar instead of a compose
                        // screen. The event above is logged either way.
                        if (!TextUtils.isEmpty(propertyData.contactEmailAddress) && Patterns.EMAIL_ADDRESS.matcher(propertyData.contactEmailAddress).matches()) {
                            var address = propertyData.contactEmailAddress
                            try {
                                // ACTION_SENDTO with a mailto: URI limits handlers to email apps.
                                // If none exists, startActivity throws ActivityNotFoundException,
                                // which becomes a toast.
                                val intent = Intent(Intent.ACTION_SENDTO).apply {
                                    data = Uri.parse("mailto:$address")
                                    putExtra(Intent.EXTRA_SUBJECT, "")
                                }
                                activity.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(activity, activity.getString(R.string.error_no_email_app), Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            if (activity.progressDialog != null) {
                                activity.progressDialog!!.dismiss()
                            }
                            // binding!! throws if the activity has no binding at this point.
                            ViewUtils.showSnackbar(activity.binding!!.root, activity.getString(R.string.property_error_email_not_available))
                        }
                    }
                }
            } else {
                val listener = dialog.listener
                if (listener != null) {
                    val activity = listener as PropertyDetailActivity
                    val propertyData = activity.propertyData
                    // An absent propertyData or an empty number skips both the event and the call,
                    // and shows the snackbar instead.
                    if (propertyData != null && !TextUtils.isEmpty(propertyData.contactMobileNumber)) {
                        val bundle = Bundle().apply {
                            putString("screen_name", "PropertyDetailActivity_Call")
                            putString("property_name", activity.propertyData?.name)
                            putString("property_location", activity.propertyData?.propertyLocation)
                        }
                        CommonUtils.analytics?.logEvent("screen_view", bundle)
                        activity.dial()
                        return
                    } else {
                        ViewUtils.showSnackbar(activity.binding!!.root, activity.getString(R.string.property_error_phone_not_available))
                    }
                }
            }
            1 -> {
                val listener = dialog.listener
                if (listener != null) {
                    val activity = listener as PropertyDetailActivity
                    // The WhatsApp dialog is closed before the guest check, so guests lose it too.
                    if (activity.whatsAppDialog != null)
                        activity.whatsAppDialog!!.dismiss()

                    val bundle = Bundle().apply {
                        putString("screen_name", "PropertyDetailActivity_WhatsApp")
                        putString("property_name", activity.propertyData?.name)
                        putString("property_location", activity.propertyData?.propertyLocation)
                    }
                    CommonUtils.analytics?.logEvent("screen_view", bundle)

                    val user = UserHolder.user
                    // Guests are routed to login with code 2, and nothing is emitted.
                    if (UserPrefs.isGuest(activity)) {
                        activity.requireLogin(2)
                    } else {
                        val viewModel = activity.viewModel()
                        // A missing listing code is emitted as an empty string rather than
                        // skipped.
                        viewModel.loadInput.emit(activity.propertyData?.propertyListingCode ?: "")
                    }
                }
            }
            2 -> {
                val listener = dialog.listener
                if (listener != null) {
                    val activity = listener as PropertyDetailActivity
                    val bundle = Bundle().apply {
                        putString("screen_name", "PropertyDetailActivity_Register")
                        putString("property_name", activity.propertyData?.name)
                        putString("property_location", activity.propertyData?.propertyLocation)
                    }
                    CommonUtils.analytics?.logEvent("screen_view", bundle)

                    val user = UserHolder.user
                    if (UserPrefs.isGuest(activity)) {
                        activity.requireLogin(1)
                    } else {
                        // For signed-in users only, a progress dialog that is showing is closed
                        // before the emit.
                        if (activity.progressDialog != null) {
                            activity.progressDialog!!.dismiss()
                        }
                        val viewModel = activity.viewModel()
                        viewModel.deleteIdInput.emit(
                            activity.propertyData?.propertyListingCode ?: ""
                        )
                    }
                }
            }
            else -> dialog.dismiss()
        }
    }
}
