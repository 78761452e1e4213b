/*
 * Handles two click behaviours on the property search screen, chosen by mode. Mode 0 hides the
 * state view's icon and container. Any other mode opens the filter screen preloaded with the
 * current selections.
 */
package app.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.cache.AppConstants
import my.com.calmetor.ui.filter.FilterActivity

class FilterClickListener(
    val host: PropertySearchFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                host.binding?.stateView?.iconView?.isVisible = false
                host.binding?.stateView?.containerLayout?.isVisible = false
            }
            else -> {
                val intent = Intent(host.requireContext(), FilterActivity::class.java)
                val bundle = Bundle().apply {
                    // Only filters that are set are added, so the filter screen finds no key for
                    // an unset value. Locations and types are serialised to JSON strings; prices
                    // go in as floats.
                    host.selectedLocations?.let { putString("filter_property_location", AppConstants.gson.toJson(it)) }
                    host.selectedTypes?.let { putString("filter_property_type", AppConstants.gson.toJson(it)) }
                    host.minPrice?.let { putFloat("filter_property_price_min", it) }
                    host.maxPrice?.let { putFloat("filter_property_price_max", it) }
                }

                intent.putExtras(bundle)
                // Uses request code 450. The container is shown straight after launching, based on
                // the filters counted now, not on the result that comes back.
                host.launchForResult(450, intent)

                if (host.countFilters() > 0) {
                    host.binding?.stateView?.containerLayout?.visibility = View.VISIBLE
                }
            }
        }
    }
}
