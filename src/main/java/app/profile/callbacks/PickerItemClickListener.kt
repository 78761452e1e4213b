/*
 * Handles a tap in a picker list, where kind decides what anchor and owner must hold. Kind 0
 * expects a View and a ProfileInfoActivity. The picked CountryCode is stored on whichever of the
 * user's three phone-code fields has a label whose id matches the anchor, and the popup is
 * dismissed. Any other kind expects a DefectPhotoModel and the ListPopupWindow that showed the
 * list, and a picked DefectVenue becomes the photo config's venue. If anchor or owner does not
 * match the kind, the casts throw ClassCastException.
 */
package app.profile.callbacks

import android.view.View
import android.widget.AdapterView
import android.widget.ListPopupWindow
import android.widget.TextView
import createdefect.DefectPhotoModel
import my.com.calmetor.entity.DefectVenue
import my.com.calmetor.ui.profile.ProfileInfoActivity
import my.com.calmetor.entity.CountryCode

class PickerItemClickListener(val kind: Int, val anchor: Any?, val owner: Any?) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, pos: Int, l: Long) {
        when (kind) {
            0 -> {
                val view = anchor as View
                val activity = owner as ProfileInfoActivity

                val code: CountryCode = adapterView?.getItemAtPosition(pos) as CountryCode
                // If the anchor is not a TextView, no code is stored and no rebind happens, but
                // the country popup is still dismissed.
                if (view is TextView) {
                    // The anchor's id is matched against the mobile, office and house phone
                    // labels. An id that matches none of them changes no field but still triggers
                    // the notify and rebind below.
                    if (view.id == activity.binding.phoneCountryCodeLabel.id) {
                        activity.binding.user?.phoneCountryCode = code.countryCode
                    } else if (view.id == activity.binding.officePhoneCountryCodeLabel.id) {
                        activity.binding.user?.officePhoneCountryCode = code.countryCode
                    } else if (view.id == activity.binding.housePhoneCountryCodeLabel.id) {
                        activity.binding.user?.housePhoneCountryCode = code.countryCode
                    }

                    // Marks the user changed and flushes bindings so the label shows the new code at once.
                    activity.binding.user?.notifyChange()
                    activity.binding.executePendingBindings()
                }

                activity.countryPopup?.dismiss()
            }
            else -> {
                val photoModel = anchor as DefectPhotoModel
                val popup = owner as ListPopupWindow

                // The item comes from the adapter. Anything that is not a DefectVenue leaves the
                // photo config as it was, and the popup is dismissed in either case.
                val item = adapterView!!.getAdapter().getItem(pos)
                if (item is DefectVenue) {
                    photoModel.photoConfig?.venue = item
                    photoModel.notifyChanged()
                }

                popup.dismiss()
            }
        }
    }
}
