/*
 * Handles the two buttons of the filter screen, with mode picking the action. Mode 0 puts every
 * filter back to its default and marks the activity's dataReset flag. Any other mode packs the
 * current selections into a result intent and closes the activity.
 */
package app.ui.listing

import android.app.Activity
import android.content.Intent
import android.view.View
import app.cache.AppConstants
import my.com.calmetor.ui.filter.FilterActivity
import my.com.calmetor.ui.filter.selectedTypeNames

class FilterClickListener(
    val activity: FilterActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Each reset item is told to refresh with the same " DATA_RESET" payload string.
                activity.propertyTypeListItem.notifyChanged(" DATA_RESET")

                // clear the list
                val stateListItem = activity.stateListItem
                // The list is emptied in place, so the item still holds the same list object. The
                // cast fails if the payload is not an ArrayList.
                val payload = stateListItem.payload
                (payload as ArrayList<*>).clear()
                stateListItem.notifyChanged(" DATA_RESET")

                // reset the range
                val priceRangeItem = activity.priceRangeItem
                // The selection is widened to the full range. For example, with minValue 0 and
                // maxValue 500, the selection becomes 0 to 500.
                val minValue = priceRangeItem.minValue
                priceRangeItem.selectedMin = minValue
                priceRangeItem.selectedMax = priceRangeItem.maxValue
                priceRangeItem.notifyChanged(" DATA_RESET")

                activity.dataReset = true
            }
            else -> {
                // Locations and type names are sent as JSON strings built by the shared converter.
                val intent = Intent()
                val converter = AppConstants.converter
                intent.putExtra(
                    "filter_property_location",
                    converter.toJson(activity.stateListItem.payload as ArrayList<*>)
                )
                intent.putExtra(
                    "filter_property_type",
                    converter.toJson(activity.propertyTypeListItem.selectedTypeNames)
                )
                // A price extra is added only when that bound is non-null, so the receiver may
                // find neither, one or both.
                activity.priceRangeItem.selectedMax?.let {
                    intent.putExtra("filter_property_price_max", it)
                }
                activity.priceRangeItem.selectedMin?.let {
                    intent.putExtra("filter_property_price_min", it)
                }
                // The result is set before finish so that it is delivered with the closing
                // activity.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
