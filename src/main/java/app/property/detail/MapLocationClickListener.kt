/*
 * Handles taps on the map card's two text views. Kind 0 opens the property's own location. Any
 * other kind opens the sales gallery location, or shows a toast instead when the gallery is
 * hidden.
 */
package app.property.detail

import android.view.View
import android.widget.Toast
import my.com.calmetor.R
import my.com.calmetor.entity.Coordinate
import my.com.calmetor.entity.isPropertySaleGalleryVisibility
import app.util3.ViewUtils
import app.util3.openMap

class MapLocationClickListener(val mapItem: PropertyMapItem, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> mapItem.run {
                // Null, empty or unparseable strings all fall back to 0.0, so "abc" yields 0.0
                // rather than an exception.
                val coordinate = Coordinate(
                    detail.locationLongitude.orEmpty().ifEmpty { "0.0" }.toDoubleOrNull() ?: 0.0,
                    detail.locationLatitude.orEmpty().ifEmpty { "0.0" }.toDoubleOrNull() ?: 0.0
                )
                ViewUtils.openMap(activity.binding?.recyclerView, coordinate, detail.name)
            }

            else -> mapItem.run {
                val longitude = detail.salesGalleryLocationLongitude
                val latitude = detail.salesGalleryLocationLatitude
                if (!detail.isPropertySaleGalleryVisibility) {
                    Toast.makeText(activity, activity.getString(R.string.red_hint), Toast.LENGTH_LONG).show()
                } else {
                    val coordinate = Coordinate(longitude?.toDoubleOrNull() ?: 0.0, latitude?.toDoubleOrNull() ?: 0.0)
                    ViewUtils.openMap(activity.binding?.recyclerView, coordinate, detail.salesGalleryAddress)
                }
            }
        }
    }
}
