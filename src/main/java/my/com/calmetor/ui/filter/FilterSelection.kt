package my.com.calmetor.ui.filter

import android.content.Context
import app.cache.AppConstants
import app.ui.items.PropertyTypeGroup
import session.UserPrefs

// The property filter's chosen types, locations and price range, kept in the session's
// preferences next to the filter options ("filter_property").

private const val SELECTION_KEY = "filter_property_selection"

/** The type names checked in the property type group. */
val PropertyTypeGroup.selectedTypeNames: ArrayList<String> get() = getSelectedTypeNames()

fun saveFilters(context: Context, types: List<String>?, locations: Any?, minPrice: Float?, maxPrice: Float?) {
    val selection = mapOf("types" to types, "locations" to locations, "minPrice" to minPrice, "maxPrice" to maxPrice)
    UserPrefs.getPrefs(context).edit().putString(SELECTION_KEY, AppConstants.gson.toJson(selection)).apply()
}

fun clearFilters(context: Context) {
    UserPrefs.getPrefs(context).edit().remove(SELECTION_KEY).apply()
}

/** The spinner shown while the filtered search runs. */
val app.databinding2.FilterListBindingBase.progressBar: android.widget.ProgressBar?
    get() = root.findViewById(my.com.calmetor.R.id.progressBar)
