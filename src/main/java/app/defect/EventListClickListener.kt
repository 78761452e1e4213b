/*
 * Handles a click on the event list screen, with caseIndex fixed at construction choosing the
 * action. Case 0 hides the search bar's icon and filter container. Any other value packs the
 * screen's type and order filters as JSON strings, plus its show flag, into a Bundle. It then
 * opens EventFilterActivity with that Bundle and refreshes the filter badge.
 */
package app.defect

import android.os.Bundle
import android.view.View
import app.cache.AppConstants
import my.com.calmetor.ui.event.EventFilterActivity
import my.com.calmetor.ui.event.EventListActivity

class EventListClickListener(private val activity: EventListActivity, private val caseIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                activity.binding.searchInclude.iconImage.setVisibility(View.GONE)
                activity.binding.searchInclude.filterContainer.setVisibility(View.GONE)
            }
            else -> {
                val args = Bundle().apply {
                    putString(
                        "event_filter",
                        AppConstants.appLogger.toJson(activity.eventTypeFilters)
                    )
                    putString(
                        "event_filter_order",
                        AppConstants.appLogger.toJson(activity.eventOrderFilters)
                    )
                    // hasShow may be null, and comparing it with true turns null into false.
                    putBoolean(
                        "is_show_event",
                        activity.hasShow == true
                    )
                }

                EventFilterActivity.startForResult(activity, args, 450)
                activity.updateFilterBadge()
            }
        }
    }
}
